/*
 * Dagger factory that, on each get, creates a DialogRouter by member-injecting a fresh
 * DialogRouterInjector through the dispatching injector. It returns the router only if it is
 * non-null.
 */
package app.dialog.router;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import lib.arch.router.core.RouterProvider;

public final class DialogRouterCreatorFactory implements Factory {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;
  
  public DialogRouterCreatorFactory(Provider<DispatchingAndroidInjector<Object>> paramProvider)
  {
    injectorProvider = paramProvider;
  }
  
  @Override
  public Object get()
  {
    DispatchingAndroidInjector<Object> injector = injectorProvider.get();
    RouterProvider<?> router = DialogRouterInjector.DialogRouterBuilder.companion.createRouter(injector);
    // A null result throws NullPointerException with Dagger's message for a provider that must not
    // return null.
    if (router != null) {
      return router;
    } else {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
