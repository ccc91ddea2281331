// Shrunk name g0.h.d.m.j of com.google.firebase.auth.FirebaseAuthInvalidCredentialsException.
package g0.h.d.m;

public class j extends i {
    public j(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
