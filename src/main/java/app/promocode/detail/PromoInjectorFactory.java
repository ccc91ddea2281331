/*
 * Builds the promo detail router for a Dagger multibinding. Each get() resolves a dispatching
 * Android injector and passes it to the shared RouterFactory on PromoRouterInjector.
 */
package app.promocode.detail;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class PromoInjectorFactory implements Factory<o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public o<?> get() {
        DispatchingAndroidInjector<Object> injector = injectorProvider.get();
        // createRouter makes a new PromoRouterInjector per call, so each get() yields its own
        // injected router.
        o<?> router = PromoRouterInjector.RouterModule.routerFactory.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public PromoInjectorFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
