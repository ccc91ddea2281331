// Shrunk name g0.h.d.f of com.google.firebase.FirebaseException.
package g0.h.d;

public class f extends com.google.firebase.FirebaseException {
    public f(String detailMessage) {
        super(detailMessage);
    }
}
