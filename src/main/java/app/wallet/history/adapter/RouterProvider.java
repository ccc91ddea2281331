/*
 * Dagger factory that builds the history router on each get() call from the injected injector.
 */
package app.wallet.history.adapter;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class RouterProvider implements Factory {
    public final Provider<h0.c.b<Object>> injectorProvider;

    public RouterProvider(Provider<h0.c.b<Object>> provider) {
        this.injectorProvider = provider;
    }

    @Override
    public Object get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        // createRouter runs a fresh injection and throws if no router was injected.
        g0.m.b.c.o router = HistoryRouterModule.RouterFactory.Companion.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
