// Shrunk name g0.h.d.h of com.google.firebase.FirebaseNetworkException.
package g0.h.d;

public class h extends com.google.firebase.FirebaseNetworkException {
    public h(String detailMessage) {
        super(detailMessage);
    }
}
