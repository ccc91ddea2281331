/*
 * Supplies the splash router: each get() resolves objectProvider, passes the object to
 * SplashRouterModule.provideRouter, hands the result to a1.c with a non-null @Provides message,
 * and returns it.
 */
package app.splash;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

public final class RouterFactory implements h0.d.d {
  public final j0.a.a<h0.c.b<Object>> objectProvider;

  public RouterFactory(j0.a.a<h0.c.b<Object>> objectProvider) {
    this.objectProvider = objectProvider;
  }

  @Override
  public Object get() {
    h0.c.b<Object> object = objectProvider.get();
    o router = SplashRouterBuilder.SplashRouterModule.INSTANCE.provideRouter(object);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
