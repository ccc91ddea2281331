/*
 * Produces the Firestore instance named "(default)" from the FirebaseApp that FirebaseApp.f()
 * returns, changing one setting on it before handing it back.
 */
package app.data.firestore;

import g0.h.d.FirebaseApp;
import g0.h.d.m.f0.a.a1;
import g0.h.d.t.FirebaseFirestore;
import g0.h.d.t.FirebaseFirestoreSettings;
import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class FirestoreInstanceSupplier extends Lambda implements Function0 {
    public static final FirestoreInstanceSupplier INSTANCE = new FirestoreInstanceSupplier();

    @Override
    public Object invoke() {
        FirebaseApp app = FirebaseApp.f();
        // With no app available it stops with IllegalStateException instead of going on to the
        // component lookup.
        if (app == null) {
            throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
        } else {
            a1.a((Object)app, (Object)"Provided FirebaseApp must not be null.");
            app.a();
            g0.h.d.t.q component = app.d_3.a(g0.h.d.t.q.class);
            a1.a((Object)component, (Object)"Firestore component is not present.");
            FirebaseFirestore firestore = component.a("(default)");
            // Turn off local persistence
            FirebaseFirestoreSettings.Builder settings = new FirebaseFirestoreSettings.Builder(firestore.c());
            // Only field c is changed; every other setting comes from the builder seeded with what
            // firestore.c() returns.
            settings.c = false;
            // The built settings are passed back through firestore.a before the instance is
            // returned, so callers receive it already configured.
            firestore.a(settings.a());
            return firestore;
        }
    }

    public FirestoreInstanceSupplier() {
        super(0);
    }
}
