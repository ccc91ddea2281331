// Stand-in for com.google.firebase.firestore.FieldValue (Firebase is not served): the sentinels a write resolves.
package com.google.firebase.firestore;

public class FieldValue {

    enum Kind { SERVER_TIMESTAMP, DELETE }

    final Kind kind;

    FieldValue(Kind kind) {
        this.kind = kind;
    }

    /** Set to the commit time of the write. */
    public static FieldValue serverTimestamp() {
        return new FieldValue(Kind.SERVER_TIMESTAMP);
    }

    /** Removes the field. */
    public static FieldValue delete() {
        return new FieldValue(Kind.DELETE);
    }

    @Override
    public String toString() {
        return "FieldValue." + kind;
    }
}
