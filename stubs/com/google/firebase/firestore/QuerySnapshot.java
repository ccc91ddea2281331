// Stand-in for com.google.firebase.firestore.QuerySnapshot (Firebase is not served): the documents a query found at one moment.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the documents one query found and their metadata; getDocuments hands back a copy of the
 * list.
 */
public class QuerySnapshot implements Iterable<DocumentSnapshot> {

    private final Query query;
    private final List<? extends DocumentSnapshot> documents;
    private final SnapshotMetadata metadata;

    protected QuerySnapshot(Query query, List<? extends DocumentSnapshot> documents, SnapshotMetadata metadata) {
        this.query = query;
        this.documents = documents;
        this.metadata = metadata;
    }

    public Query getQuery() {
        return query;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<DocumentSnapshot> iterator() {
        return ((List<DocumentSnapshot>) documents).iterator();
    }
}
