/*
 * Dagger factory for the screen's CameraNavigator. It wraps the router map provider and the detail
 * router provider in DoubleCheck lazies and passes them to the module's createNavigator. Neither
 * provider is queried during get, so the routers are built only when the navigator first reads
 * them, and each lazy returns the same instance afterwards.
 */
package app.documentdetail;

import app.camera.preview.CameraNavigator;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import g0.h.d.m.f0.a.a1;
import javax.inject.Provider;

import java.util.Map;

public final class NavigatorProvider implements Factory {
   public final Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersProvider;
   public final Provider<DocumentDetailRouter> routerProvider;

   @Override
   public Object get() {
      Lazy routersLazy = DoubleCheck.lazy(this.routersProvider);
      Lazy router = DoubleCheck.lazy(this.routerProvider);
      CameraNavigator navigator = DocumentDetailInjector.DocumentDetailModule.providers.createNavigator(routersLazy, router);

      a1.c(navigator, "Cannot return null from a non-@Nullable @Provides method");
      return navigator;
   }

   public NavigatorProvider(Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersProvider, Provider<DocumentDetailRouter> routerProvider) {
      this.routersProvider = routersProvider;
      this.routerProvider = routerProvider;
   }
}
