/*
 * Factory whose get asks its provider for an injector and passes it to ListModule's provideRouter,
 * so every get call builds a new module and returns the router read from it.
 */
package app.booking.request;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class ListRouterFactory implements h0.d.d {

  public final j0.a.a<h0.c.b<Object>> injectorProvider;

  @Override public Object get() {
    h0.c.b<Object> injector = injectorProvider.get();
    o router = ListModule.RouterProvider.Companion.provideRouter(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public ListRouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {

    this.injectorProvider = injectorProvider;
  }
}
