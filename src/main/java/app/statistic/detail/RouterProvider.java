/*
 * Supplies the statistic detail router. Each get call takes an injector from injectorProvider and
 * passes it to the shared RouterFactory, which builds a new component and returns that component's
 * router.
 */
package app.statistic.detail;

import g0.h.d.m.f0.a.a1;

public final class RouterProvider implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    @Override
    public Object get() {
        h0.c.b<Object> injector = injectorProvider.get();
        g0.m.b.c.o router = StatisticDetailComponent.RouterFactories.factory.createRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public RouterProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
