/*
 * Reads the booking effect sound URL from a ConfigInfo and wraps the result of nullIfEmpty in an
 * Optional that is absent when that result is null, because Rx items cannot be null.
 * PresenceFilter drops the absent case later in SoundBookingLoader.
 */
package app.trip.rx;

import app.data.model.ConfigInfo;
import com.google.common.base.Optional;
import io.common.util.SharedDialogState;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class UrlExtractor<T, R> implements Function<T, R> {
    public static final UrlExtractor instance = new UrlExtractor();

    @Override
    public final Object apply(Object it) {
        if (it != null) {
            return Optional.fromNullable(SharedDialogState.nullIfEmpty(((ConfigInfo) it).getBookingEffectSound()));
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }

    public UrlExtractor() {
    }
}
