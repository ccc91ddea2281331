/*
 * Injection module for the payment selector. The injector fills the router field during
 * construction; createRouter builds a new module only to read that field, and createBuilder makes
 * the view builder for the dialog_payment_selector layout under the given parent.
 */
package e.a.a.a.a.b.payment;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

import k0.t.c.i;

public final class PaymentSelectorModule {
    /**
     * Set only by injector.inject in the constructor; createRouter treats a null value here as an
     * error.
     */
    public PaymentSelectorController router;

    public static abstract class ViewBuilderFactory {
        public static final ViewBuilderFactoryCompanion companion = new ViewBuilderFactoryCompanion(null);

        public static final class ViewBuilderFactoryCompanion {
            public ViewBuilderFactoryCompanion(k0.t.c.f marker) {
            }

            public final g0.m.b.b.a.e_2.a createBuilder(ViewGroup parentView) {
                if (parentView != null) {
                    return new g0.m.b.b.a.e_2.a(parentView, LayoutResources.dialog_payment_selector, null, null, 12);
                }
                i.a("parentView");
                throw null;
            }
        }
    }

    public static abstract class RouterProvider {
        public static final RouterProviderCompanion companion = new RouterProviderCompanion(null);

        public static final class RouterProviderCompanion {
            public RouterProviderCompanion(k0.t.c.f marker) {
            }

            public final o<?> createRouter(h0.c.b<Object> injector) {
                if (injector != null) {
                    // Constructing the module is what triggers injection; if router is still null
                    // afterwards, i.b is called and throw null ends the call.
                    PaymentSelectorController router = new PaymentSelectorModule(injector, null).router;
                    if (router == null) {
                        i.b("router");
                        throw null;
                    }
                    return router;
                }
                i.a("injector");
                throw null;
            }
        }
    }

    public PaymentSelectorModule(h0.c.b injector, k0.t.c.f marker) {
        injector.inject(this);
    }
}
