/*
 * Supplies the create-transaction router. Each get() passes the DispatchingAndroidInjector from
 * its provider to CreateTransactionRouterModule.createRouter, which builds a new
 * CreateTransactionModule, lets the injector fill its router field and returns that field.
 */
package app.transaction.create;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class CreateTransactionInjectorProvider implements Factory<g0.m.b.c.o<?>> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public CreateTransactionInjectorProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public g0.m.b.c.o<?> get() {
    g0.m.b.c.o<?> router = CreateTransactionModule.CreateTransactionRouterModule.Companion.createRouter(injectorProvider.get());
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
