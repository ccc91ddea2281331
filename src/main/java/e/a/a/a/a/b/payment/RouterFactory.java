/*
 * Supplies the router: each get() takes the injector, lets RouterProvider build a module that
 * injects and hands back its PaymentSelectorController, and passes it to a1.c with the null-return
 * message.
 */
package e.a.a.a.a.b.payment;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class RouterFactory implements h0.d.d {
    public final j0.a.a<h0.c.b<Object>> injectorProvider;

    @Override
    public Object get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        o createRouter = PaymentSelectorModule.RouterProvider.companion.createRouter(injector);
        a1.c(createRouter, "Cannot return null from a non-@Nullable @Provides method");
        return createRouter;
    }

    public RouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
