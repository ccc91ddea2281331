// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase is not served): "sends" a code (none leaves the machine) and makes the credential; a(...) keeps the shrunk names callers use.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";

    private static final PhoneAuthProvider INSTANCE = new g0.h.d.m.a0();

    protected PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** getInstance(). */
    public static PhoneAuthProvider a() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new g0.h.d.m.z(verificationId, smsCode);
    }

    static final String VERIFICATION_PREFIX = "verification:";

    /** The number a verification id was made for. */
    static String phoneOf(String verificationId) {
        return verificationId != null && verificationId.startsWith(VERIFICATION_PREFIX)
                ? verificationId.substring(VERIFICATION_PREFIX.length()) : null;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        a(phoneNumber, timeout, unit, activity, Runnable::run, callbacks, null);
    }

    /**
     * verifyPhoneNumber(number, timeout, unit, activity, executor, callbacks, token): tells onCodeSent at once with a
     * verification id for the number; when a code was set for the number (FirebaseAuthSettings), also
     * onVerificationCompleted with it, as auto-retrieval does.
     */
    public void a(String phoneNumber, long timeout, TimeUnit unit, Activity activity, Executor executor,
                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        executor.execute(() -> {
            if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9 ()-]{6,20}")) {
                callbacks.onVerificationFailed(new g0.h.d.m.j("ERROR_INVALID_PHONE_NUMBER",
                        "The format of the phone number provided is incorrect."));
                return;
            }
            String verificationId = VERIFICATION_PREFIX + phoneNumber;
            callbacks.onCodeSent(verificationId, new g0.h.d.m.a0.a());
            String code = FirebaseAuthSettings.CODES.get(phoneNumber);
            if (code != null) {
                callbacks.onVerificationCompleted(getCredential(verificationId, code));
            }
        });
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
