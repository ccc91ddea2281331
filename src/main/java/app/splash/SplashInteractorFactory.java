/*
 * Builds a new SplashInteractor on each get() call from eight providers, one for each constructor
 * argument, in the same order.
 */
package app.splash;

import app.trip.rx.Logger2;
import app.call.ErrorDispatcher;
import app.call.UserManager;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;

/**
 * Dagger factory to instantiate {@link SplashInteractor}.
 */
public final class SplashInteractorFactory implements h0.d.d {
  /**
   * Providers are only stored here; none of them is read until get() runs.
   */
  public final j0.a.a<SplashInteractor.SplashPresenter> presenterProvider;

  public final j0.a.a<SplashRouter> routerProvider;

  public final j0.a.a<g0.m.b.c.t.a> navigationProvider;

  public final j0.a.a<AppInitializer> initializerProvider;

  public final j0.a.a<AppConfiguration> configurationProvider;

  public final j0.a.a<UserManager> userManagerProvider;

  public final j0.a.a<Logger2> loggerProvider;

  public final j0.a.a<ErrorDispatcher> errorManagerProvider;

  public SplashInteractorFactory(j0.a.a<SplashInteractor.SplashPresenter> presenterProvider,
      j0.a.a<SplashRouter> routerProvider, j0.a.a<g0.m.b.c.t.a> navigationProvider,
      j0.a.a<AppInitializer> initializerProvider,
      j0.a.a<AppConfiguration> configurationProvider, j0.a.a<UserManager> userManagerProvider,
      j0.a.a<Logger2> loggerProvider, j0.a.a<ErrorDispatcher> errorManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.navigationProvider = navigationProvider;
    this.initializerProvider = initializerProvider;
    this.configurationProvider = configurationProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public Object get() {
    // The presenter, router and navigation providers are handed over through h0.d.c.a without
    // being resolved, while the other five are resolved with get() at the moment the interactor is
    // built.
    return new SplashInteractor(h0.d.c.a(presenterProvider), h0.d.c.a(routerProvider), h0.d.c.a(navigationProvider), initializerProvider.get(), configurationProvider.get(), userManagerProvider.get(), loggerProvider.get(), errorManagerProvider.get());
  }
}
