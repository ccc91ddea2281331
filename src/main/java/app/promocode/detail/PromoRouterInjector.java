/*
 * Supplies the promo detail router and view parameters. Constructing the class injects it through
 * the dispatching injector, and RouterFactory then returns the injected router field. ViewFactory
 * builds view parameters for the code detail layout inside a given parent.
 */
package app.promocode.detail;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

public final class PromoRouterInjector {
    public CodeDetailController router;

    public PromoRouterInjector(DispatchingAndroidInjector<Object> injector) {
        // Injection in the constructor fills the router field before createRouter reads it.
        injector.inject(this);
    }

    public static abstract class RouterModule {
        public static final RouterFactory routerFactory = new RouterFactory();

        public static final class RouterFactory {

            public final o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                PromoRouterInjector promoRouterInjector = new PromoRouterInjector(injector);
                // The result is whatever injection placed in the field, so createRouter depends on
                // injection setting router.
                CodeDetailController codeDetailController = promoRouterInjector.router;
                return codeDetailController;
            }

        }
    }

    public static abstract class ViewModule {
        public static final ViewFactory viewFactory = new ViewFactory();

        public static final class ViewFactory {
            public final g0.m.b.b.a.e_2.a createView(ViewGroup viewGroup) {
                // Only the parent and the code detail layout vary; the remaining arguments are
                // fixed for every call.
                return new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.app_view_code_detail, null, null, 12);
            }
        }
    }

}
