/*
 * Holds a router that a dependency injector fills in, and offers two static factories for the
 * transaction detail screen. RouterProvider's companion creates a component, lets the injector
 * populate router, and returns it, ending in a throw when the router is still null.
 * ViewTransactionProvider's companion pairs a parent ViewGroup with the
 * app_view_transaction_detail layout in a view parameter object. The private constructor restricts
 * component creation to createRouter.
 */
package transactiondetail;

import android.view.ViewGroup;

import app.resources.LayoutResources;

public final class TransactionDetailComponent {
    /**
     * Assigned only by injector.inject(this); it is null if injection skipped it.
     */
    public TransactionDetailRouter router;

    private TransactionDetailComponent(h0.c.b<Object> injector) {
        injector.inject(this);
    }

    public abstract static class RouterProvider {
        public static final Companion companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                if (injector == null) {
                    k0.t.c.i.a("injector");
                    throw null;
                }
                // The component is thrown away once its router has been read.
                TransactionDetailRouter router = new TransactionDetailComponent(injector).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public abstract static class ViewTransactionProvider {
        public static final Companion companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final g0.m.b.b.a.e_2.a createViewTransaction(ViewGroup parent) {
                if (parent == null) {
                    k0.t.c.i.a("parent");
                    throw null;
                }
                // Same argument shape as the chat view: parent, layout, two nulls and 12.
                return new g0.m.b.b.a.e_2.a(
                        parent, LayoutResources.app_view_transaction_detail, null, null, 12
                );
            }
        }
    }
}
