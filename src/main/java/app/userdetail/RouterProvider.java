/*
 * Supplies the user detail router. On each get it reads an injector from its provider and hands it
 * to the router module's companion, which builds a module and returns the router injected into it;
 * the result then goes to a1.c.
 */
package app.userdetail;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class RouterProvider implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    @Override
    public Object get() {
        h0.c.b<Object> injector = injectorProvider.get();
        o router = UserDetailModule.RouterModule.Companion.provideRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public RouterProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
