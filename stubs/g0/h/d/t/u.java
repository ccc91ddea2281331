// Shrunk name g0.h.d.t.u of com.google.firebase.firestore.ListenerRegistration.
package g0.h.d.t;

public interface u extends com.google.firebase.firestore.ListenerRegistration {
}
