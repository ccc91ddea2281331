/*
 * Provides the home router by taking a DispatchingAndroidInjector from its provider. HomeComponent
 * then builds and injects a router with it, which is returned as the base router type.
 */
package app.home.presenter;

import g0.h.d.m.f0.a.a1;
import h0.c.DispatchingAndroidInjector;
import h0.d.Factory;
import j0.a.Provider;

public final class HomeRouterModule implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> injector = this.injectorProvider.get();
        // createRouter already throws if injection left the router null.
        g0.m.b.c.o router = HomeComponent.RouterProvider.companion.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public HomeRouterModule(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
