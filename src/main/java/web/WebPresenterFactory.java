/*
 * Dagger factory that builds a new WebPresenter on every get. It draws a fresh value from each of
 * its five providers, in constructor order: view builder, WebNavigation, MainNavigator, logger and
 * app configuration. Whether the WebNavigation matches the one used by navigateTo depends on how
 * webNavigationProvider is scoped.
 */
package web;

import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class WebPresenterFactory implements Factory<WebPresenter> {
  public final Provider<g0.m.b.b.a.e_2.a> builderProvider;

  public final Provider<WebNavigation> webNavigationProvider;

  public final Provider<MainNavigator> navigationProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<AppConfiguration> appConfigProvider;

  public WebPresenterFactory(Provider<g0.m.b.b.a.e_2.a> builderProvider,
      Provider<WebNavigation> webNavigationProvider, Provider<MainNavigator> navigationProvider,
      Provider<Logger2> loggerProvider, Provider<AppConfiguration> appConfigProvider) {
    this.builderProvider = builderProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WebPresenter get() {
    return new WebPresenter(builderProvider.get(), webNavigationProvider.get(), navigationProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

}
