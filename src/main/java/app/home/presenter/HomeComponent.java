/*
 * Holds the HomeRouter that a DispatchingAndroidInjector fills in. It also exposes a factory
 * method that builds a component, injects it and returns its router.
 */
package app.home.presenter;

import h0.c.DispatchingAndroidInjector;
import k0.t.c.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class HomeComponent {
    public abstract static class RouterProvider {
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            /**
             * Each call creates a new HomeComponent, so each call returns the router from a
             * separate injection. If the injector left router unset, the method throws instead of
             * returning null.
             */
            public final g0.m.b.c.o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                if (injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }
                HomeRouter router = new HomeComponent(injector, null).router;
                if (router == null) {
                    Intrinsics.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    // Set by the injector in the constructor.
    public HomeRouter router;

    public HomeComponent(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }
}
