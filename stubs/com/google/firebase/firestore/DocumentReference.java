// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase is not served): reads, writes and listens to one document.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DocumentReference {

    final DocumentKey key;
    final FirebaseFirestore firestore;

    protected DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return key.b.getLastSegment();
    }

    public String getPath() {
        return key.b.canonicalString();
    }

    public CollectionReference getParent() {
        return new CollectionReference(key.b.popLast(), firestore);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(key.b.append(collectionPath), firestore);
    }

    g0.h.d.t.i snapshot() {
        Map<String, Object> data = firestore.database.read(getPath());
        // Metadata is always no pending writes and not from cache here, while Firestore snapshots
        // can report either.
        return new g0.h.d.t.i(firestore, key, data, new SnapshotMetadata(false, false));
    }

    public g0.h.a.c.q.h<DocumentSnapshot> get() {
        g0.h.a.c.q.h<DocumentSnapshot> task = new g0.h.a.c.q.h<>();
        // The task is already complete when returned, holding a snapshot read from memory;
        // Firestore's get() completes later, after a server or cache read.
        task.trySetResult(snapshot());
        return task;
    }

    public g0.h.a.c.q.h<Void> set(Object data) {
        return set(data, SetOptions.overwrite());
    }

    public g0.h.a.c.q.h<Void> set(Object data, SetOptions options) {
        return WriteBatch.commitOne(firestore, Mutations.set(key, asMap(data), options.merge));
    }

    public g0.h.a.c.q.h<Void> update(Map<String, Object> data) {
        return WriteBatch.commitOne(firestore, Mutations.update(key, Mutations.fromMap(data),
                com.google.firebase.firestore.model.mutation.Precondition.exists(true)));
    }

    public g0.h.a.c.q.h<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        List<Object> all = new ArrayList<>(Arrays.asList(field, value));
        Collections.addAll(all, moreFieldsAndValues);
        return WriteBatch.commitOne(firestore, Mutations.update(key, Mutations.pairs(all),
                com.google.firebase.firestore.model.mutation.Precondition.exists(true)));
    }

    public g0.h.a.c.q.h<Void> update(FieldPath field, Object value, Object... moreFieldsAndValues) {
        List<Object> all = new ArrayList<>(Arrays.asList(field, value));
        Collections.addAll(all, moreFieldsAndValues);
        return WriteBatch.commitOne(firestore, Mutations.update(key, Mutations.pairs(all),
                com.google.firebase.firestore.model.mutation.Precondition.exists(true)));
    }

    public g0.h.a.c.q.h<Void> delete() {
        return WriteBatch.commitOne(firestore, Mutations.delete(key));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return a(listener::onEvent);
    }

    /** addSnapshotListener under the shrunk names: the listener gets g0.h.d.t.i snapshots. */
    public g0.h.d.t.u a(EventListener<? super g0.h.d.t.i> listener) {
        String path = getPath();
        return firestore.database.listen(new FirestoreDatabase.Target() {
            @Override
            public boolean affectedBy(String documentPath) {
                return documentPath.equals(path);
            }

            @Override
            public void deliver() {
                listener.onEvent(snapshot(), null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static Map<?, ?> asMap(Object data) {
        if (data == null) {
            // Null data throws IllegalArgumentException here, while Firestore's set throws
            // NullPointerException with this message.
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        return data instanceof Map ? (Map<?, ?>) data : FirestoreDatabase.pojoToMap(data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).key.equals(key)
                && ((DocumentReference) other).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
