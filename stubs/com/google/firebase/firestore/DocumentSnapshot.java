// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase is not served): a document's data at one moment; fields b (key) and d (metadata) keep the shrunk names callers read.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public class DocumentSnapshot {

    final FirebaseFirestore firestore;
    /** The document's key. */
    public final DocumentKey b;
    private final Map<String, Object> data;
    /** The snapshot's metadata. */
    public final SnapshotMetadata d;

    protected DocumentSnapshot(FirebaseFirestore firestore, DocumentKey key, Map<String, Object> data,
                               SnapshotMetadata metadata) {
        this.firestore = firestore;
        this.b = key;
        this.data = data;
        this.d = metadata;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return b.b.getLastSegment();
    }

    public DocumentReference getReference() {
        return new g0.h.d.t.h(b, firestore);
    }

    public SnapshotMetadata getMetadata() {
        return d;
    }

    /** A copy of the data, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : FirestoreDatabase.copyMap(data);
    }

    public boolean contains(String field) {
        // A field stored as null counts as absent here, while Firestore's contains is true for it.
        return get(field) != null;
    }

    public Object get(String field) {
        return data == null ? null
                : FirestoreDatabase.copyValue(FirestoreDatabase.valueAt(data, FieldPath.fromDotSeparatedPath(field).getSegments()));
    }

    public Object get(FieldPath field) {
        return data == null ? null : FirestoreDatabase.copyValue(FirestoreDatabase.valueAt(data, field.getSegments()));
    }

    public String getString(String field) {
        Object v = get(field);
        // Any non-null value is turned into its text here, while Firestore throws for a field that
        // is not a string.
        return v == null ? null : v.toString();
    }

    public Long getLong(String field) {
        Object v = get(field);
        // A value of another type gives null here, not the exception Firestore throws.
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public Double getDouble(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    public Boolean getBoolean(String field) {
        Object v = get(field);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public Timestamp getTimestamp(String field) {
        Object v = get(field);
        return v instanceof Timestamp ? (Timestamp) v : null;
    }

    public GeoPoint getGeoPoint(String field) {
        Object v = get(field);
        return v instanceof GeoPoint ? (GeoPoint) v : null;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + b + ", data=" + data + "}";
    }
}
