// Shrunk name g0.h.d.m.k of com.google.firebase.auth.FirebaseAuthInvalidUserException (the session's user is gone).
package g0.h.d.m;

public class k extends i {
    public k(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
