/*
 * Provider that fetches the injector, has DocumentListBuilder's shared RouterFactory build the
 * document list router, and checks the result before returning it.
 */
package app.documentmanager;

import g0.h.d.m.f0.a.a1;

import h0.d.d;

public final class RouterProvider implements d<g0.m.b.c.o<?>> {

  public final j0.a.a<h0.c.b<Object>> injectorProvider;

  public RouterProvider(j0.a.a<h0.c.b<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public g0.m.b.c.o<?> get() {
    h0.c.b<Object> injector = injectorProvider.get();
    DocumentListBuilder.Companion.RouterFactory factory =
        DocumentListBuilder.Companion.factory;
    g0.m.b.c.o<?> result = factory.createRouter(injector);
    // createRouter ends in throw null rather than returning null, so this check does not fire on
    // that path.
    a1.c(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
