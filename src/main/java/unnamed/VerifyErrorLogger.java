package unnamed;

import android.os.Bundle;

import app.call.UserManager;
import app.booking.map.ErrorType;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.functions.Consumer;

/**
 * A failure is logged as "verify_sms_code" with channel, phone and result. Both modes log the same
 * event with the same fields.
 */
public final class VerifyErrorLogger<T> implements Consumer {
    public final int mode;
    public final Object session;

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                Throwable it = (Throwable) o;
                FirebaseAnalytics analytics = UserManager.getAnalyticsOf((UserManager) session);
                Bundle bundle = new Bundle();
                bundle.putString("channel", "internal");
                // Only a p0.l error can give a specific code. Any other throwable, or a p0.l for
                // which errorCodeOf returns null, is logged as the literal "error_code".
                p0.l serverException = (p0.l) (!(it instanceof p0.l) ? null : it);
                String a;
                if (serverException == null || (a = ErrorType.companion.errorCodeOf(serverException)) == null) {
                    a = "error_code";
                }
                bundle.putString("result", a);
                analytics.logEvent("verify_sms_code", bundle);
                return;
            }
            case 1: {
                Throwable it2 = (Throwable) o;
                FirebaseAnalytics analytics2 = UserManager.getAnalyticsOf((UserManager) session);
                Bundle bundle2 = new Bundle();
                bundle2.putString("channel", "internal");
                p0.l serverException2 = (p0.l) (!(it2 instanceof p0.l) ? null : it2);
                String a2;
                if (serverException2 == null || (a2 = ErrorType.companion.errorCodeOf(serverException2)) == null) {
                    a2 = "error_code";
                }
                bundle2.putString("result", a2);
                analytics2.logEvent("verify_sms_code", bundle2);
                return;
            }
            default:
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    public VerifyErrorLogger(int mode, Object session) {
        this.mode = mode;
        this.session = session;
    }
}
