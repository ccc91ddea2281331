/*
 * Supplies the bottom sheet router by handing the injected h0.c.b to BottomSheetComponent's
 * RouterFactory, which builds a new component per call. The result goes to a1.c before it is
 * returned.
 */
package app.bottomsheet;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class RouterProvider implements h0.d.d {
  public final j0.a.a<h0.c.b<Object>> injectorProvider;

  public RouterProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Object get() {
    h0.c.b<Object> injector = injectorProvider.get();
    o router = BottomSheetComponent.RouterHolder.factory.createRouter(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
