// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firebase is not served): an in-memory database; its fields f and h keep the shrunk names callers reach (user data reader, client).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.Map;

public class FirebaseFirestore {

    private final FirebaseApp app;
    final FirestoreDatabase database = new FirestoreDatabase();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    /** The user data reader (parses update arguments). */
    public final UserDataReader f = new UserDataReader();
    /** The client that commits writes. */
    public final FirestoreClient h;

    protected FirebaseFirestore(FirebaseApp app) {
        this.app = app;
        this.h = new FirestoreClient(database::commit);
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return app.component(g0.h.d.t.FirebaseFirestore.class, () -> new g0.h.d.t.FirebaseFirestore(app));
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) {
            throw new NullPointerException("Provided settings must not be null.");
        }
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        ResourcePath path = ResourcePath.fromString(collectionPath);
        if (path.length() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + collectionPath + " has " + path.length());
        }
        return new CollectionReference(path, this);
    }

    public g0.h.d.t.h document(String documentPath) {
        return new g0.h.d.t.h(new DocumentKey(ResourcePath.fromString(documentPath)), this);
    }

    public WriteBatch batch() {
        return new g0.h.d.t.WriteBatch(this);
    }

    /** Puts a document as it is, as a run or a test seeds the data the app reads. */
    public void putDocument(String documentPath, Map<String, Object> data) {
        database.put(new DocumentKey(ResourcePath.fromString(documentPath)).b.canonicalString(), data);
    }

    void validateReference(DocumentReference reference) {
        if (reference.getFirestore() != this) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
    }

    /** validateReference(reference), under the shrunk name callers use. */
    public void a(DocumentReference reference) {
        validateReference(reference);
    }
}
