// Shrunk name g0.h.d.m.a0 of com.google.firebase.auth.PhoneAuthProvider; a0.a = ForceResendingToken, a0.b = OnVerificationStateChangedCallbacks with its shrunk methods.
package g0.h.d.m;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public class a0 extends PhoneAuthProvider {

    public a0() {
    }

    public static class a extends PhoneAuthProvider.ForceResendingToken {
    }

    public abstract static class b extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

        /** onCodeSent(verificationId, token). */
        public void a(String verificationId, a token) {
        }

        /** onVerificationCompleted(credential). */
        public abstract void a(z credential);

        /** onVerificationFailed(exception). */
        public abstract void a(g0.h.d.f exception);

        @Override
        public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            a(verificationId, token instanceof a ? (a) token : new a());
        }

        @Override
        public final void onVerificationCompleted(PhoneAuthCredential credential) {
            a((z) credential);
        }

        @Override
        public final void onVerificationFailed(FirebaseException exception) {
            // A FirebaseException of another class reaches a(...) as a new g0.h.d.f with only its
            // message, not as the original object the library passes.
            a(exception instanceof g0.h.d.f ? (g0.h.d.f) exception : new g0.h.d.f(exception.getMessage()));
        }
    }
}
