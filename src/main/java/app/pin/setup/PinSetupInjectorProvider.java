/*
 * Supplies the PIN setup router: each get() takes the DispatchingAndroidInjector from its provider
 * and passes it to RouterModule.createRouter. That method constructs a fresh PinSetupModule, lets
 * the injector fill its router field and returns that field.
 */
package app.pin.setup;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class PinSetupInjectorProvider implements Factory<g0.m.b.c.o<?>> {
  public final Provider<DispatchingAndroidInjector<Object>> injector;

  public PinSetupInjectorProvider(Provider<DispatchingAndroidInjector<Object>> injector) {
    this.injector = injector;
  }

  @Override
  public g0.m.b.c.o<?> get() {
    g0.m.b.c.o<?> router = PinSetupModule.RouterModule.Companion.createRouter(injector.get());
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
