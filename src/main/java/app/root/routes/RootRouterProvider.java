/*
 * On each get, takes an injector from its provider and hands it to RootModule's companion, which
 * builds a new module and returns its router. Nothing is cached in this class, so every get
 * repeats the whole chain.
 */
package app.root.routes;

import g0.h.d.m.f0.a.a1;

import g0.m.b.c.o;

import h0.c.b;

import javax.inject.Provider;

public final class RootRouterProvider implements h0.d.d {
    public final Provider<b<Object>> injectorProvider;

    public RootRouterProvider(Provider<b<Object>> injector) {
        this.injectorProvider = injector;
    }

    @Override
    public Object get() {
        b<Object> injector = this.injectorProvider.get();
        o<?> router = RootModule.RootModuleStatics.companion.provideRootRouter(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
