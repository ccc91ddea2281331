/*
 * Provider that hands the injector from its provider to the helper in UserListModule. The helper
 * injects a fresh module and returns that module's router field.
 */
package app.userlist;

import g0.h.d.m.f0.a.a1;

public final class InjectorProvider implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    public InjectorProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        g0.m.b.c.o router = UserListModule.RouterInjectorHelper.Companion.createRouter(this.injectorProvider.get());
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
