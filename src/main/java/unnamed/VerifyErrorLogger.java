/*
 * Rx error consumers that report a failed SMS code verification to Firebase Analytics through the
 * session's UserManager. Each event is named verify_sms_code and carries the channel "internal"
 * and a result field. The result holds the server error code, or "error_code" when no code is
 * available. Modes 0 and 1 run the same steps and log the same fields.
 */
package unnamed;

import android.os.Bundle;

import app.call.UserManager;
import app.booking.map.ErrorType;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.functions.Consumer;

public final class VerifyErrorLogger<T> implements Consumer {
    public final int mode;
    public final Object session;

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                Throwable it = (Throwable) o;
                // The analytics instance is fetched from the session on every error rather than
                // stored in this consumer.
                FirebaseAnalytics analytics = UserManager.getAnalyticsOf((UserManager) session);
                Bundle bundle = new Bundle();
                bundle.putString("channel", "internal");
                // Only an HttpException can give a specific code. Any other throwable, or an HttpException for
                // which errorCodeOf returns null, is logged as the literal "error_code".
                retrofit2.HttpException serverException = (retrofit2.HttpException) (!(it instanceof retrofit2.HttpException) ? null : it);
                String a;
                if (serverException == null || (a = ErrorType.companion.errorCodeOf(serverException)) == null) {
                    a = "error_code";
                }
                bundle.putString("result", a);
                // Example: an HttpException for which errorCodeOf returns a code logs that code as
                // the result, while an IOException logs "error_code".
                analytics.logEvent("verify_sms_code", bundle);
                return;
            }
            case 1: {
                Throwable it2 = (Throwable) o;
                FirebaseAnalytics analytics2 = UserManager.getAnalyticsOf((UserManager) session);
                Bundle bundle2 = new Bundle();
                bundle2.putString("channel", "internal");
                retrofit2.HttpException serverException2 = (retrofit2.HttpException) (!(it2 instanceof retrofit2.HttpException) ? null : it2);
                String a2;
                if (serverException2 == null || (a2 = ErrorType.companion.errorCodeOf(serverException2)) == null) {
                    a2 = "error_code";
                }
                bundle2.putString("result", a2);
                analytics2.logEvent("verify_sms_code", bundle2);
                return;
            }
            default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public VerifyErrorLogger(int mode, Object session) {
        this.mode = mode;
        this.session = session;
    }
}
