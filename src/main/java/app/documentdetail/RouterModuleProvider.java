/*
 * Dagger factory that gets the dispatching injector and passes it to RouterModule's createRouter.
 * That call builds a fresh DocumentDetailInjector and returns its injected router, so every get
 * runs a new injection pass and may yield a different router instance.
 */
package app.documentdetail;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import g0.h.d.m.f0.a.a1;
import javax.inject.Provider;

public final class RouterModuleProvider implements Factory {
   public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

   @Override
   public Object get() {
      DispatchingAndroidInjector<Object> injector = this.injectorProvider.get();
      g0.m.b.c.o router = DocumentDetailInjector.RouterModule.providers.createRouter(injector);
      a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
      return router;
   }

   public RouterModuleProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
      this.injectorProvider = injectorProvider;
   }
}
