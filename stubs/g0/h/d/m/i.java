// Shrunk name g0.h.d.m.i of com.google.firebase.auth.FirebaseAuthException (field b its error code).
package g0.h.d.m;

public class i extends com.google.firebase.auth.FirebaseAuthException {

    /** The error code. */
    public final String b;

    public i(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
        this.b = errorCode;
    }
}
