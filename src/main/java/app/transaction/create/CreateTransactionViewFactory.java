/*
 * Creates a new CreateTransactionView on each get() from one builder, one ScreenNavigator and one
 * AppConfiguration, each taken fresh from its provider. The navigator serves the back button, and
 * the configuration decides the history-button tint and the app style.
 */
package app.transaction.create;

import app.trip.rx.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class CreateTransactionViewFactory implements Factory<CreateTransactionView> {
  public final Provider<g0.m.b.b.a.e_2.a> builderProvider;

  public final Provider<ScreenNavigator> navigationProvider;

  public final Provider<AppConfiguration> appConfigProvider;

  public CreateTransactionViewFactory(Provider<g0.m.b.b.a.e_2.a> builderProvider,
      Provider<ScreenNavigator> navigationProvider, Provider<AppConfiguration> appConfigProvider) {
    this.builderProvider = builderProvider;
    this.navigationProvider = navigationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CreateTransactionView get() {
    return new CreateTransactionView(builderProvider.get(), navigationProvider.get(), appConfigProvider.get());
  }
}
