// Restored name g0.h.d.FirebaseApp of com.google.firebase.FirebaseApp, with the shrunk members its callers use (f(), a(), d_3).
package g0.h.d;

import android.content.Context;

public class FirebaseApp extends com.google.firebase.FirebaseApp {

    /** The component runtime: a(type) gives the app's component of that type. */
    public final Components d_3 = new Components();

    public FirebaseApp(String name, Context context) {
        super(name, context);
    }

    /** getInstance(). */
    public static FirebaseApp f() {
        return (FirebaseApp) getInstance();
    }

    /** checkNotDeleted(). */
    public void a() {
        checkNotDeleted();
    }

    public final class Components {
        /** The component of {@code type}: the Firestore component (g0.h.d.t.q) is the one asked for. */
        @SuppressWarnings("unchecked")
        public <T> T a(Class<T> type) {
            if (type == g0.h.d.t.q.class) {
                return (T) component(g0.h.d.t.q.class, () -> new g0.h.d.t.q(FirebaseApp.this));
            }
            return null;
        }
    }
}
