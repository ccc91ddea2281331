/*
 * Supplies the trip history router. Each get() pulls the current injector, has the RouterFactory
 * companion build a router from it, and passes the result to a1.c with a no-null message before
 * returning it.
 */
package app.rider.history;

import g0.h.d.m.f0.a.a1;

public final class RouterProvider implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    @Override
    public Object get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        g0.m.b.c.o<?> router = TripHistoryRouterHolder.RouterCompanionHolder.companion.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public RouterProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
