// Restored name g0.h.d.t.FirebaseFirestoreSettings of com.google.firebase.firestore.FirebaseFirestoreSettings, its Builder with the shrunk members callers use (c persistence, a() build).
package g0.h.d.t;

public class FirebaseFirestoreSettings extends com.google.firebase.firestore.FirebaseFirestoreSettings {

    public FirebaseFirestoreSettings(boolean persistenceEnabled) {
        super(persistenceEnabled);
    }

    public static class Builder extends com.google.firebase.firestore.FirebaseFirestoreSettings.Builder {
        /** persistenceEnabled. */
        public boolean c;

        public Builder(com.google.firebase.firestore.FirebaseFirestoreSettings settings) {
            super(settings);
            this.c = settings.isPersistenceEnabled();
        }

        /** build(). */
        public FirebaseFirestoreSettings a() {
            setPersistenceEnabled(c);
            return (FirebaseFirestoreSettings) build();
        }
    }
}
