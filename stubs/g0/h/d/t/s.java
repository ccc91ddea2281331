// Shrunk name g0.h.d.t.s of com.google.firebase.firestore.GeoPoint.
package g0.h.d.t;

public class s extends com.google.firebase.firestore.GeoPoint {
    public s(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
