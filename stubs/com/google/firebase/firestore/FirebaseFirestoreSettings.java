// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (Firebase is not served).
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {

    /**
     * Only persistence is kept; Firestore's settings also hold host, SSL and cache size.
     */
    private final boolean persistenceEnabled;

    protected FirebaseFirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public static class Builder {
        protected boolean persistenceEnabled = true;

        public Builder() {
        }

        public Builder(FirebaseFirestoreSettings settings) {
            this.persistenceEnabled = settings.persistenceEnabled;
        }

        public Builder setPersistenceEnabled(boolean value) {
            this.persistenceEnabled = value;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new g0.h.d.t.FirebaseFirestoreSettings(persistenceEnabled);
        }
    }
}
