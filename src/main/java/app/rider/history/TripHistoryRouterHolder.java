/*
 * Holds the trip history router and view factories. createRouter builds a temporary holder, hands
 * it to the injector, then returns its router field and throws if that field is still null.
 * createTripHistoryView builds view parameters from a parent ViewGroup and the
 * app_view_trip_history layout.
 */
package app.rider.history;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import k0.t.c.Intrinsics;

public final class TripHistoryRouterHolder {
    /**
     * No line of this class sets this field. createRouter reads it right after the constructor
     * calls injector.inject(this).
     */
    public TripHistoryScreen router;

    public static abstract class RouterCompanionHolder {
        public static final RouterFactory companion = new RouterFactory((k0.t.c.f) null);

        public static final class RouterFactory {
            /**
             * The marker argument is ignored, and callers here pass null.
             */
            public RouterFactory(k0.t.c.f marker) {
            }

            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                // The injector is checked here because the constructor calls it without a null
                // test.
                if (injector != null) {
                    TripHistoryScreen router = new TripHistoryRouterHolder(injector, (k0.t.c.f) null).router;
                    if (router != null) {
                        return router;
                    }
                    Intrinsics.b("router");
                    throw null;
                }
                Intrinsics.a("injector");
                throw null;
            }
        }
    }

    public static abstract class ViewFactoryHolder {
        public static final ViewFactory companion = new ViewFactory((k0.t.c.f) null);

        public static final class ViewFactory {
            public ViewFactory(k0.t.c.f marker) {
            }

            public final g0.m.b.b.a.e_2.a createTripHistoryView(ViewGroup viewGroup) {
                // A null parent ends in a throw.
                if (viewGroup != null) {
                    return new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.app_view_trip_history, null, null, 12);
                }
                Intrinsics.a("parent");
                throw null;
            }
        }
    }

    public TripHistoryRouterHolder(h0.c.b injector, k0.t.c.f marker) {
        injector.inject(this);
    }
}
