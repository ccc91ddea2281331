// Shrunk name g0.h.d.t.a0 of com.google.firebase.firestore.QuerySnapshot (k() getDocuments).
package g0.h.d.t;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.SnapshotMetadata;

import java.util.ArrayList;
import java.util.List;

public class a0 extends com.google.firebase.firestore.QuerySnapshot {

    private final List<i> documents;

    public a0(Query query, List<i> documents, SnapshotMetadata metadata) {
        super(query, documents, metadata);
        this.documents = documents;
    }

    /** getDocuments(). */
    public List<i> k() {
        return new ArrayList<>(documents);
    }
}
