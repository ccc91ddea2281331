package app.call;

import app.auth.phone.PhoneVerificationCallbacks;

/**
 * One Firebase phone sign-in as UserManager runs it: the attempt count the callbacks check, the
 * verification id and resend token Firebase sent with the code, and the credential subject that
 * receives an auto-verified credential (Absent when a new attempt starts).
 */
public class PhoneAuthSession implements PhoneVerificationCallbacks.VerificationHost {
    /**
     * The owner (UserManager's lazy holder) whose attempts this session follows.
     */
    public final Object owner;
    public String verificationId;
    /**
     * The resend token of the last code sent; Firebase takes it to send the code again.
     */
    public g0.h.d.m.a0.a credential;
    private int retryCount;
    private final i0.d.z.a<g0.h.b.a.i<g0.h.d.m.z>> subject = i0.d.z.a.c(g0.h.b.a.Optional.<g0.h.d.m.z>a(null));

    /**
     * The auto-verified credentials (getSubject()) under the name the OTP screen reads.
     */
    public final i0.d.z.a<g0.h.b.a.i<g0.h.d.m.z>> autoCredential = this.subject;

    public PhoneAuthSession(Object owner) {
        this.owner = owner;
    }

    /**
     * The attempt whose callbacks may still write here; callbacks of older attempts are dropped.
     */
    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Auto-verified credentials (Absent while there is none).
     */
    public final i0.d.z.a<g0.h.b.a.i<g0.h.d.m.z>> getSubject() {
        return this.subject;
    }
}
