/*
 * Supplies the wallet router. Each get call takes the injector from injectorProvider, has
 * WalletScreen's static RouterFactory build a new router with it, and passes the result to a1.c
 * with a message that forbids a null return.
 */
package app.wallet;

import g0.h.d.m.f0.a.a1;

public final class RouterFactoryProvider implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    public RouterFactoryProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        h0.c.b<Object> androidInjector = this.injectorProvider.get();
        g0.m.b.c.o router = WalletScreen.RouterFactoryHolder.factory.createRouter(androidInjector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
