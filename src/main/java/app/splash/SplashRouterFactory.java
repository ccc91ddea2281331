/*
 * Creates a new SplashRouter on each get() call from the provided view group, interactor and map
 * of child router providers.
 */
package app.splash;

import android.view.ViewGroup;

import g0.m.b.c.o;

import java.util.Map;

/**
 * Dagger factory to instantiate {@link SplashRouter}.
 */
public final class SplashRouterFactory implements h0.d.d {
  public final j0.a.a<ViewGroup> groupProvider;

  public final j0.a.a<SplashInteractor> interactorProvider;

  public final j0.a.a<Map<String, j0.a.a<o<?>>>> routersProvider;

  public SplashRouterFactory(j0.a.a<ViewGroup> groupProvider,
      j0.a.a<SplashInteractor> interactorProvider,
      j0.a.a<Map<String, j0.a.a<o<?>>>> routersProvider) {
    this.groupProvider = groupProvider;
    this.interactorProvider = interactorProvider;
    this.routersProvider = routersProvider;
  }

  @Override
  public Object get() {
    // The view group and interactor are resolved immediately, while the routers map provider is
    // passed through h0.d.c.a unresolved.
    return new SplashRouter(groupProvider.get(), interactorProvider.get(), h0.d.c.a(routersProvider));
  }
}
