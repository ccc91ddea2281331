/*
 * Produces a TripRouter by field injection. The companion's buildRouter makes a short-lived
 * RouterBuilder, whose constructor calls injector.inject(this), then returns the injected router.
 */
package app.trip.sheet;

import dagger.android.DispatchingAndroidInjector;
import g0.m.b.c.o;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class RouterBuilder {
    /**
     * Filled only by injection; if left null, buildRouter passes the field name to Intrinsics.b
     * and throws.
     */
    @Inject
    public TripRouter router;

    public abstract static class RouterBuilderCompanion {
        public static final RouterBuilderCompanionFactory factory = new RouterBuilderCompanionFactory(null);

        public static final class RouterBuilderCompanionFactory {
            public RouterBuilderCompanionFactory(DefaultConstructorMarker marker) {
            }

            public final o<?> buildRouter(DispatchingAndroidInjector<Object> injector) {
                // A null injector is reported through Intrinsics.a with the parameter name before
                // any builder is made.
                if (injector != null) {
                    TripRouter router = new RouterBuilder(injector, null).router;
                    if (router == null) {
                        Intrinsics.b("router");
                        throw null;
                    }
                    return router;
                }
                Intrinsics.a("injector");
                throw null;
            }
        }
    }

    public RouterBuilder(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }
}
