/*
 * Forwards the outcome of one phone-verification attempt to the PhoneAuthSession that created it.
 * Each callback acts only while the session is still reachable and its retry count still equals
 * the requestId given here, so callbacks from an older attempt are dropped. Construction clears
 * the session's credential and verificationId and pushes g0.h.b.a.a.b onto its subject. The
 * code-sent callback stores the id and token and emits on the code-sent subject, the credential
 * callback pushes the credential onto the session subject, and the error callback signals the
 * code-sent subject. The code-sent and error paths each log an analytics event.
 */
package app.auth.phone;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.call.PhoneAuthSession;

import g0.h.b.a.l;
import g0.h.d.f;
import g0.h.d.m.a0;
import g0.h.d.m.z;

import java.lang.ref.WeakReference;

import k0.d;
import kotlin.Unit;
import k0.t.c.i;
import k0.t.c.j;
import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class PhoneVerificationCallbacks extends a0.b {
    /**
     * Held weakly, so these callbacks do not keep the session alive; once it is collected, every
     * callback does nothing.
     */
    public final WeakReference<VerificationHost> parentRef;
    /**
     * Compared with the session's retry count on each callback: created with 2, then the session
     * moves to 3, and all later callbacks from this instance are ignored.
     */
    public final int requestId;
    public final FirebaseAnalytics analytics;
    public final String eventName;
    public final String phoneNumber;
    /**
     * Built from CodeSentSubjectFactory in the constructor and read only through
     * getCodeSentSubject.
     */
    public final d codeSentSubject$delegate;
    public static final h[] $$delegatedProperties;

    /**
     * Returns the value held by codeSentSubject$delegate; the property reference read from
     * $$delegatedProperties does not affect the result.
     */
    public final i0.d.z.a<Unit> getCodeSentSubject() {
        d lazy = this.codeSentSubject$delegate;
        h property = $$delegatedProperties[0];
        return (i0.d.z.a) lazy.getValue();
    }

    @Override
    public void a(String verificationId, a0.a token) {
        if (verificationId == null) {
            i.a("verificationId");
            throw null;
        } else if (token == null) {
            i.a("token");
            throw null;
        } else {
            PhoneAuthSession it = (PhoneAuthSession) this.parentRef.get();
            int id = this.requestId;
            // Both conditions are needed: a collected session has nothing to update, and a
            // mismatched id means a newer attempt owns the session.
            if (it != null && id == it.getRetryCount()) {
                it.verificationId = verificationId;
                it.credential = token;
                // The emission is skipped when the subject's n() check is true.
                if (!this.getCodeSentSubject().n()) {
                    this.getCodeSentSubject().onNext(Unit.INSTANCE);
                }

                // Logs the event under eventName with channel "firebase" and result "ok".
                FirebaseAnalytics analytics = this.analytics;
                String eventName = this.eventName;
                Bundle params = new Bundle();
                params.putString("channel", "firebase");
                params.putString("result", "ok");
                analytics.a(eventName, params);
            }

        }
    }

    @Override
    public void a(z credential) {
        if (credential == null) {
            i.a("credential");
            throw null;
        } else {
            PhoneAuthSession it = (PhoneAuthSession) this.parentRef.get();
            int id = this.requestId;
            if (it != null && id == it.getRetryCount()) {
                it.getSubject().onNext(new l<>(credential));
            }

        }
    }

    @Override
    public void a(f error) {
        if (error == null) {
            i.a("error");
            throw null;
        } else {
            PhoneAuthSession it = (PhoneAuthSession) this.parentRef.get();
            int id = this.requestId;
            // Uses the same liveness and attempt check as the other callbacks.
            if (it != null && id == it.getRetryCount()) {
                if (!this.getCodeSentSubject().n()) {
                    this.getCodeSentSubject().onError(error);
                }

                FirebaseAnalytics analytics = this.analytics;
                String eventName = this.eventName;
                Bundle params = new Bundle();
                params.putString("channel", "firebase");
                // The result parameter carries the error's message instead of "ok".
                params.putString("result", error.getMessage());
                analytics.a(eventName, params);
            }

        }
    }

    static {
        // Builds the single property reference that getCodeSentSubject reads at index 0.
        h[] properties = new h[1];
        q reference = new q(v.a(PhoneVerificationCallbacks.class), "codeSentSubject", "getCodeSentSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public PhoneVerificationCallbacks(VerificationHost parent, int requestId, FirebaseAnalytics firebaseAnalytics, String event, String phoneNumber) {
        if (parent == null) {
            i.a("parent");
            throw null;
        } else if (firebaseAnalytics == null) {
            i.a("firebaseAnalytics");
            throw null;
        } else if (event == null) {
            i.a("event");
            throw null;
        } else if (phoneNumber == null) {
            i.a("phoneNumber");
            throw null;
        } else {
            this.requestId = requestId;
            this.analytics = firebaseAnalytics;
            this.eventName = event;
            this.phoneNumber = phoneNumber;
            // parent must be a PhoneAuthSession, since it is cast here; the reset runs before the
            // weak reference is stored, so a previous attempt's id and token cannot carry over.
            PhoneAuthSession session = (PhoneAuthSession) parent;
            session.credential = null;
            session.getSubject().onNext(g0.h.b.a.a.b);
            session.verificationId = null;
            this.parentRef = new WeakReference<>(parent);
            this.codeSentSubject$delegate = i0.b.d.d.a(CodeSentSubjectFactory.INSTANCE);
        }
    }

    /**
     * Declares no methods; the constructor casts it to PhoneAuthSession.
     */
    public interface VerificationHost {
    }

    /**
     * The companion the sign-in steps read (it holds nothing of its own).
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * A second name for the same Companion instance.
     */
    public static final Companion companion = Companion;

    /**
     * Each invoke returns a new subject; super(0) passes an arity of zero.
     */
    public static final class CodeSentSubjectFactory extends j implements k0.t.b.a<i0.d.z.a<Unit>> {
        public static final CodeSentSubjectFactory INSTANCE = new CodeSentSubjectFactory();

        @Override
        public final i0.d.z.a<Unit> invoke() {
            return new i0.d.z.a<>();
        }

        public CodeSentSubjectFactory() {
            super(0);
        }
    }
}
