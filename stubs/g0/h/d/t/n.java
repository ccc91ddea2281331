// Shrunk name g0.h.d.t.n of com.google.firebase.firestore.FirebaseFirestore, with the shrunk members its callers use.
package g0.h.d.t;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;

public class n extends com.google.firebase.firestore.FirebaseFirestore {

    protected n(FirebaseApp app) {
        super(app);
    }

    /** ensureClientConfigured(): the in-memory client is always ready. */
    public void a() {
    }

    /** collection(path). */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    /** document(path). */
    public g0.h.d.t.h b(String documentPath) {
        return document(documentPath);
    }

    /** getFirestoreSettings(). */
    public g0.h.d.t.FirebaseFirestoreSettings c() {
        return (g0.h.d.t.FirebaseFirestoreSettings) getFirestoreSettings();
    }

    /** setFirestoreSettings(settings). */
    public void a(com.google.firebase.firestore.FirebaseFirestoreSettings settings) {
        setFirestoreSettings(settings);
    }
}
