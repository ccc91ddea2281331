/*
 * Supplies the PIN router: get() fetches the injector, lets PinBuilder.Builder.Companion.build
 * inject a PinBuilder and return its router, then checks the result with a1.c before returning it.
 */
package app.pin.entry;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class ProvideRouterFactory implements h0.d.d {
    @Override
    public Object get() {
        h0.c.b<Object> injector = this.injectorProvider.get();
        o router = PinBuilder.Builder.Companion.build(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public ProvideRouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public final j0.a.a<h0.c.b<Object>> injectorProvider;

}
