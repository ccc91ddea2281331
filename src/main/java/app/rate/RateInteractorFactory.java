/*
 * Builds a new RateDriverPresenter on each get() from eleven providers, each resolved with get()
 * at that call and passed in field order, which must match the presenter's constructor parameters.
 * Unlike MapInteractorFactory, none is wrapped by DoubleCheck.a, so any sharing of instances comes
 * from the providers themselves.
 */
package app.rate;

import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.dialog.queue.BooleanState;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class RateInteractorFactory implements h0.d.Factory {

  /**
   * Several field names differ from their types, such as rateCommonProvider holding a
   * MainNavigator and routerProvider an ErrorDispatcher; go by the type when wiring.
   */
  public final j0.a.Provider<g0.m.b.b.a.e_2.a> analyticsProvider;
  public final j0.a.Provider<MainNavigator> rateCommonProvider;
  public final j0.a.Provider<RemoteDataSource> remoteDataSourceProvider;
  public final j0.a.Provider<LocalDataSource> preferencesProvider;
  public final j0.a.Provider<BooleanState> rateStoreProvider;
  public final j0.a.Provider<g0.h.b.a.i<ApiService>> workStatusStreamProvider;
  public final j0.a.Provider<g0.h.b.a.i<MapGateway>> tripStreamProvider;
  public final j0.a.Provider<AppConfiguration> appConfigurationProvider;
  public final j0.a.Provider<Logger2> loggerProvider;
  public final j0.a.Provider<ErrorDispatcher> routerProvider;
  public final j0.a.Provider<g0.e.a.l> parentLauncherProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public RateInteractorFactory(
      j0.a.Provider<g0.m.b.b.a.e_2.a> analyticsProvider,
      j0.a.Provider<MainNavigator> rateCommonProvider,
      j0.a.Provider<RemoteDataSource> remoteDataSourceProvider,
      j0.a.Provider<LocalDataSource> preferencesProvider,
      j0.a.Provider<BooleanState> rateStoreProvider,
      j0.a.Provider<g0.h.b.a.i<ApiService>> workStatusStreamProvider,
      j0.a.Provider<g0.h.b.a.i<MapGateway>> tripStreamProvider,
      j0.a.Provider<AppConfiguration> appConfigurationProvider,
      j0.a.Provider<Logger2> loggerProvider,
      j0.a.Provider<ErrorDispatcher> routerProvider,
      j0.a.Provider<g0.e.a.l> parentLauncherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rateCommonProvider = rateCommonProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.rateStoreProvider = rateStoreProvider;
    this.workStatusStreamProvider = workStatusStreamProvider;
    this.tripStreamProvider = tripStreamProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.parentLauncherProvider = parentLauncherProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the providers are asked in this order on every
    // call; a provider that throws stops the presenter from being built.
    return new RateDriverPresenter(
        analyticsProvider.get(), 
        rateCommonProvider.get(), 
        remoteDataSourceProvider.get(), 
        preferencesProvider.get(), 
        rateStoreProvider.get(), 
        workStatusStreamProvider.get(), 
        tripStreamProvider.get(), 
        appConfigurationProvider.get(), 
        loggerProvider.get(), 
        routerProvider.get(), 
        parentLauncherProvider.get());
  }
}
