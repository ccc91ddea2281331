/*
 * Holds the two factory functions the providers call. One wraps a parent ViewGroup with the
 * favorite places layout resource. The other builds a module instance, lets the Android injector
 * fill in its router field and returns that router. Both functions reject a null argument.
 */
package app.favoriteplaces;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import k0.t.c.Intrinsics;

public final class FavoritePlacesViewModule {
    /**
     * This field is filled in by androidInjector.inject in the constructor; createRouter checks it
     * afterwards in case injection left it null.
     */
    public FavoritePlacesRouter router;

    public FavoritePlacesViewModule(h0.c.b androidInjector, k0.t.c.f marker) {
        androidInjector.inject(this);
    }

    public abstract static class ViewFactory {
        public static final ViewFactory.Companion Companion = new ViewFactory.Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {
            }

            public final g0.m.b.b.a.e_2.a createView(ViewGroup viewGroup) {
                if (viewGroup != null) {
                    return new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.app_view_favorited_places, null, null, 12);
                }
                Intrinsics.a("parent");
                throw null;
            }
        }
    }

    public abstract static class RouterFactory {
        public static final RouterFactory.Companion Companion = new RouterFactory.Companion(null);

        public static final class Companion {
            public Companion(k0.t.c.f marker) {
            }

            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> androidInjector) {
                if (androidInjector != null) {
                    // Each call builds a fresh module, and the module is dropped once its injected
                    // router has been read.
                    FavoritePlacesRouter router = new FavoritePlacesViewModule(androidInjector, null).router;
                    // If the router is still null after injection, the failure is reported under
                    // the name "router".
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
}
