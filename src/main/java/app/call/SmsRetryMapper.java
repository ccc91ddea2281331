/*
 * Handles the Boolean reached during an SMS code retry for one phone number. The flag is first
 * published to the UserManager's user subject. True re-verifies the session code under the
 * "retry_sms_code" source. False counts one more OTP attempt and asks Firebase PhoneAuthProvider
 * to send a new code, using callbacks that report against this attempt, and then emits a single
 * Unit.
 */
package app.call;

import android.os.AsyncTask;
import app.auth.phone.PhoneVerificationCallbacks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.PhoneAuthProvider;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class SmsRetryMapper<T, R> implements Function {
    public final UserManager callController;
    public final String phoneNumber;

    public SmsRetryMapper(UserManager userManager, String str) {
        this.callController = userManager;
        this.phoneNumber = str;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            UserManager.getUserSubjectOf(this.callController).onNext(bool);
            if (bool.booleanValue()) {
                return UserManager.verifySessionCode(this.callController, this.phoneNumber, "retry_sms_code", false);
            }
            UserManager userManager = this.callController;
            // The counter is raised before it is read back, so the callbacks get the new count:
            // after two earlier attempts they receive 3.
            UserManager.setOtpAttempts(userManager, userManager.otpAttempts + 1);
            int otpAttempts = userManager.otpAttempts;
            Object companion = PhoneVerificationCallbacks.Companion;
            KeyOwner keyOwner = this.callController.getKeyOwner();
            FirebaseAnalytics analytics = UserManager.getAnalyticsOf(this.callController);
            Intrinsics.checkExpressionValueIsNotNull(analytics, "firebaseAnalytics");
            String str = this.phoneNumber;
            // The callbacks carry the key owner, the attempt count, analytics and the same retry
            // source label, so results from the resend are reported against this attempt.
            PhoneVerificationCallbacks phoneVerificationCallbacks = new PhoneVerificationCallbacks(keyOwner, otpAttempts, analytics, "retry_sms_code", str);
            PhoneAuthProvider phoneAuthProvider = PhoneAuthProvider.getInstance();
            String str2 = this.phoneNumber;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // The shared AsyncTask thread pool is passed to the resend request as its executor.
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            PhoneAuthProvider.ForceResendingToken resendToken = this.callController.getKeyOwner().credential;
            f0.b.k.c0.c(str2);
            f0.b.k.c0.b(executor);
            f0.b.k.c0.b(phoneVerificationCallbacks);
            // Request a new SMS code, reusing the previous resend token.
            phoneAuthProvider.a(str2, 30L, timeUnit, null, executor, phoneVerificationCallbacks, resendToken);
            // The resend's outcome arrives through the callbacks, so this Unit only reports that
            // the request was made, not that it succeeded.
            Observable just = Observable.just(Unit.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(Unit)");
            return just;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
