// Stand-in for com.google.firebase.firestore.model.DocumentKey (Firebase is not served): a document's path (field b, as callers read it).
package com.google.firebase.firestore.model;

public final class DocumentKey {

    /** The document's path. */
    public final ResourcePath b;

    public DocumentKey(ResourcePath path) {
        if (path.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + " has " + path.length());
        }
        this.b = path;
    }

    public ResourcePath getPath() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentKey && ((DocumentKey) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b.toString();
    }
}
