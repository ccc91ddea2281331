// Shrunk name g0.h.d.t.i0 of com.google.firebase.firestore.WriteBatch (a() verifyNotCommitted, a(ref, data) set).
package g0.h.d.t;

import java.util.Map;

public class i0 extends com.google.firebase.firestore.WriteBatch {

    public i0(com.google.firebase.firestore.FirebaseFirestore firestore) {
        super(firestore);
    }

    /** verifyNotCommitted(). */
    public void a() {
        verifyNotCommitted();
    }

    /** set(reference, data). */
    public i0 a(com.google.firebase.firestore.DocumentReference reference, Map<String, ?> data) {
        set(reference, data);
        return this;
    }
}
