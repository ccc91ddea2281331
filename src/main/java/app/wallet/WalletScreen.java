/*
 * Holds two static factories for the wallet screen. ViewFactory wraps a given parent and the
 * app_view_my_wallet layout in a g0.m.b.b.a.e_2.a. RouterFactory constructs a WalletScreen, whose
 * constructor only calls inject on itself, and then returns the router field that injection filled
 * in.
 */
package app.wallet;

import android.view.ViewGroup;

import app.resources.LayoutResources;

public final class WalletScreen {
    /**
     * The constructor never assigns this field. createRouter relies on inject to set it and fails
     * through k0.t.c.i.b if it is still null.
     */
    public WalletRouter router;

    public abstract static class ViewFactoryHolder {
        public static final ViewFactory factory = new ViewFactory(null);

        public static final class ViewFactory {
            /**
             * The marker argument is ignored; the holder passes null.
             */
            public ViewFactory(k0.t.c.f marker) {
            }

            public final g0.m.b.b.a.e_2.a createView(ViewGroup viewGroup) {
                if (viewGroup != null) {
                    return new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.app_view_my_wallet, null, null, 12);
                }
                // A null parent reaches k0.t.c.i.a and throw null, so no view is built.
                k0.t.c.i.a("parent");
                throw null;
            }
        }
    }

    public abstract static class RouterFactoryHolder {
        public static final RouterFactory factory = new RouterFactory(null);

        public static final class RouterFactory {
            public RouterFactory(k0.t.c.f marker) {
            }

            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> androidInjector) {
                if (androidInjector != null) {
                    // Member injection fills in the router.
                    WalletRouter router = new WalletScreen(androidInjector, null).router;
                    if (router != null) {
                        return router;
                    }
                    k0.t.c.i.b("router");
                    throw null;
                }
                k0.t.c.i.a("injector");
                throw null;
            }
        }
    }

    public WalletScreen(h0.c.b injector, k0.t.c.f marker) {
        // The injector must be non-null; createRouter checks for that before calling here.
        injector.inject(this);
    }
}
