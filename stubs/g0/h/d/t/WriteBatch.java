// Restored name g0.h.d.t.WriteBatch of com.google.firebase.firestore.WriteBatch: the class of the batches the stand-in makes.
package g0.h.d.t;

public class WriteBatch extends i0 {

    public WriteBatch(com.google.firebase.firestore.FirebaseFirestore firestore) {
        super(firestore);
    }
}
