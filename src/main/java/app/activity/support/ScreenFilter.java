/*
 * Decides the online flag fed to the network banner. When the root screen is one of six named
 * screens, the result is true whatever the connectivity value, so those screens never show the
 * banner. For other names, or an absent name, the connectivity value passes through unchanged.
 */
package app.activity.support;

import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

/** Treats screens that never show the network banner as online. */
public final class ScreenFilter implements Function<ValuePair<Boolean, Optional<String>>, Boolean> {
    @Override
    public Boolean apply(ValuePair<Boolean, Optional<String>> pair) {
        String screenName = (String) ((Optional) pair.second).orNull();
        if (screenName != null) {
            switch (screenName) {
                case "SPLASH":
                case "OTPVERIFY":
                case "SIGN":
                case "REGISTER":
                case "ONBOARDING":
                case "SETUPLOCATION":
                    return true;
                default:
                    break;
            }
        }

        return (Boolean) pair.first;
    }

    public static final ScreenFilter INSTANCE = new ScreenFilter();
}
