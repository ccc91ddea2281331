// Stand-in for com.google.firebase.firestore.SnapshotMetadata (Firebase is not served); its fields keep the shrunk names callers read (b, a_4).
package com.google.firebase.firestore;

public class SnapshotMetadata {

    /** hasPendingWrites. */
    public final boolean a_4;
    /** isFromCache. */
    public final boolean b;

    public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.a_4 = hasPendingWrites;
        this.b = isFromCache;
    }

    public boolean hasPendingWrites() {
        return a_4;
    }

    public boolean isFromCache() {
        return b;
    }
}
