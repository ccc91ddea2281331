// Shrunk name g0.h.d.t.i of com.google.firebase.firestore.DocumentSnapshot (b() getData): the class of the snapshots the stand-in makes.
package g0.h.d.t;

import com.google.firebase.firestore.SnapshotMetadata;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public class i extends com.google.firebase.firestore.DocumentSnapshot {

    public i(com.google.firebase.firestore.FirebaseFirestore firestore, DocumentKey key, Map<String, Object> data,
             SnapshotMetadata metadata) {
        super(firestore, key, data, metadata);
    }

    /** getData(). */
    public Map<String, Object> b() {
        return getData();
    }
}
