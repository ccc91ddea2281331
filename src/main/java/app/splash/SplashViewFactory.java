/*
 * Produces a SplashView on each get() by resolving the view group and app configuration and
 * delegating construction to SplashRouterBuilder.SplashViewModule.
 */
package app.splash;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.rib.root.client.splash.SplashView;

/**
 * Dagger factory to instantiate {@link SplashView}.
 */
public final class SplashViewFactory implements h0.d.d {
  public final j0.a.a<ViewGroup> groupProvider;

  public final j0.a.a<AppConfiguration> configurationProvider;

  public SplashViewFactory(j0.a.a<ViewGroup> groupProvider,
      j0.a.a<AppConfiguration> configurationProvider) {
    this.groupProvider = groupProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Object get() {
    ViewGroup group = groupProvider.get();
    AppConfiguration configuration = configurationProvider.get();
    // Both values are resolved before the module is called, so each view is built from the
    // providers' current values.
    SplashView view = SplashRouterBuilder.SplashViewModule.INSTANCE.provideSplashView(group, configuration);
    a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
