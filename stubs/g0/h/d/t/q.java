// Shrunk name g0.h.d.t.q of Firestore's app component (FirestoreMultiDbComponent): a(database) gives the app's firestore.
package g0.h.d.t;

import com.google.firebase.FirebaseApp;

public class q {

    private final FirebaseApp app;

    public q(FirebaseApp app) {
        this.app = app;
    }

    /** get(databaseId): the one (default) database of the app. */
    public FirebaseFirestore a(String databaseId) {
        return (FirebaseFirestore) com.google.firebase.firestore.FirebaseFirestore.getInstance(app);
    }
}
