// Shrunk name g0.h.d.j of com.google.firebase.FirebaseTooManyRequestsException.
package g0.h.d;

public class j extends com.google.firebase.FirebaseTooManyRequestsException {
    public j(String detailMessage) {
        super(detailMessage);
    }
}
