// Shrunk name g0.h.d.t.h of com.google.firebase.firestore.DocumentReference (b() its key): the class of the references the stand-in makes.
package g0.h.d.t;

import com.google.firebase.firestore.model.DocumentKey;

public class h extends com.google.firebase.firestore.DocumentReference {

    public h(DocumentKey key, com.google.firebase.firestore.FirebaseFirestore firestore) {
        super(key, firestore);
    }

    /** The document's key. */
    public DocumentKey b() {
        return key();
    }

    private DocumentKey key() {
        return new DocumentKey(com.google.firebase.firestore.model.ResourcePath.fromString(getPath()));
    }
}
