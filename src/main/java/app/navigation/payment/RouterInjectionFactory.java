/*
 * Provides the payment router. It reads an injector from its provider and calls provideRouter,
 * which injects a fresh PaymentModule; the result passes a non-null check before being returned.
 */
package app.navigation.payment;

import g0.h.d.m.f0.a.a1;

import g0.m.b.c.o;

public final class RouterInjectionFactory implements h0.d.d {
  public final j0.a.a<h0.c.b<Object>> injectorProvider;

  @Override
  public Object get() {
    h0.c.b<Object> injector = this.injectorProvider.get();
    o router = PaymentModule.RouterModule.factory.provideRouter(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public RouterInjectionFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }
}
