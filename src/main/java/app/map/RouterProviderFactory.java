/*
 * Resolves the h0.c.b value and passes it to
 * MapBuilder.RouterFactory.routerCompanion.createRouter, returning the router after a1.c; nothing
 * is cached here, so each get() calls createRouter again.
 */
package app.map;

import g0.h.d.m.f0.a.a1;

public final class RouterProviderFactory implements h0.d.Factory {

  public final j0.a.Provider<h0.c.b<Object>> routerProvider;

  public RouterProviderFactory(j0.a.Provider<h0.c.b<Object>> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    h0.c.b<Object> param0 = routerProvider.get();
    g0.m.b.c.o result = MapBuilder.RouterFactory.routerCompanion.createRouter(param0);
    a1.c(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
