/*
 * Provides the single-pick router. get() takes the injector and builds the router through
 * SinglePickModule's ControllerProvider companion, which throws when the injected router is
 * missing.
 */
package app.location.singlepick;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class RouterProviderFactory implements Factory<g0.m.b.c.o> {
  public final Provider<h0.c.b<Object>> injectorProvider;

  @Override
  public g0.m.b.c.o get() {
    h0.c.b<Object> injector = injectorProvider.get();
    g0.m.b.c.o router = SinglePickModule.ControllerProvider.companion.singlePickProvider(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public RouterProviderFactory(Provider<h0.c.b<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }
}
