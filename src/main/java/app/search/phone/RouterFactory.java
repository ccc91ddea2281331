/*
 * Same shape as the booking list router factory but for SearchPhoneModule: each get call asks the
 * provider for an injector and returns the router read from a new SearchPhoneModule.
 */
package app.search.phone;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class RouterFactory implements h0.d.d {

  public final j0.a.a<h0.c.b<Object>> injectorProvider;

  @Override public Object get() {
    h0.c.b<Object> injector = injectorProvider.get();
    o router = SearchPhoneModule.RouterProvider.Companion.provideRouter(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public RouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {

    this.injectorProvider = injectorProvider;
  }
}
