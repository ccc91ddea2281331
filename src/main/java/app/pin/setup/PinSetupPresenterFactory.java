/*
 * Creates a new PinSetupController on each get() by taking one value from each of seven providers
 * and passing them to its constructor. Nothing is cached here, so every call asks each provider
 * again.
 */
package app.pin.setup;

import app.call.UserManager;

import app.dialog.queue.BooleanState;

import app.dialog.queue.DialogQueue;

import app.trip.rx.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class PinSetupPresenterFactory implements Factory<PinSetupController> {
  public final Provider<g0.m.b.b.a.e_2.a> builderProvider;

  /**
   * Despite its name, this provider supplies the UserManager, which is the second constructor
   * argument.
   */
  public final Provider<UserManager> eventBusProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public final Provider<ScreenNavigator> navigationProvider;

  /**
   * Supplies the DialogQueue, which is the fifth constructor argument.
   */
  public final Provider<DialogQueue> storageProvider;

  /**
   * Supplies the BooleanState, which is the sixth constructor argument.
   */
  public final Provider<BooleanState> cacheProvider;

  public final Provider<AppConfiguration> appConfigProvider;

  public PinSetupPresenterFactory(Provider<g0.m.b.b.a.e_2.a> builderProvider,
      Provider<UserManager> eventBusProvider, Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ScreenNavigator> navigationProvider, Provider<DialogQueue> storageProvider,
      Provider<BooleanState> cacheProvider, Provider<AppConfiguration> appConfigProvider) {
    this.builderProvider = builderProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.navigationProvider = navigationProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PinSetupController get() {
    // The argument order must match the PinSetupController constructor: builder, UserManager,
    // RemoteDataSource, ScreenNavigator, DialogQueue, BooleanState, AppConfiguration.
    return new PinSetupController(builderProvider.get(), eventBusProvider.get(), remoteDataSourceProvider.get(), navigationProvider.get(), storageProvider.get(), cacheProvider.get(), appConfigProvider.get());
  }
}
