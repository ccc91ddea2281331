/*
 * Dagger factory that gets a DispatchingAndroidInjector on each call and returns the router built
 * by WebRouterModule.provideRouter. It passes the router with a message to a1.c before returning
 * it as Object.
 */
package web;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class WebRouterFactory implements Factory<Object> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public WebRouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Object get() {
    DispatchingAndroidInjector<Object> injector = injectorProvider.get();
    o<?> router = WebRouterInjector.WebRouterModule.Companion.provideRouter(injector);
    a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

}
