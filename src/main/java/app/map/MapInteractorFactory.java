/*
 * Builds a new MapRouter2 on every get() from fifteen injected providers, passed positionally in
 * the constructor's order. The map view, MapRouter and route-path providers are handed over
 * through DoubleCheck.a instead of being resolved with get() here; the other twelve are resolved
 * with get() at each call. Nothing is cached in this factory, so whether dependencies are shared
 * between calls is decided by the providers themselves.
 */
package app.map;

import app.activity.support.BaseActivity;
import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.call.MapManager;
import app.dialog.queue.BooleanState;
import app.droplocation.ui.MapStateHolder;
import app.location.singlepick.LocationPickerPresenter;
import app.ui.menu.MenuEventBus;

import java.lang.ref.WeakReference;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class MapInteractorFactory implements h0.d.Factory {

  /**
   * Field order matches both the constructor parameters and the argument order in get(); keep all
   * three in step when adding or removing a dependency.
   */
  public final j0.a.Provider<MapRouter2.MapView2> mapViewProvider;
  /**
   * Supplies MapRouter instances; get() passes this provider through DoubleCheck.a rather than
   * calling get() on it.
   */
  public final j0.a.Provider<MapRouter> mapRouter2Provider;
  public final j0.a.Provider<g0.m.b.c.t.a> routePathProvider;
  public final j0.a.Provider<MapManager> mapManagerProvider;
  public final j0.a.Provider<BooleanState> booleanStateProvider;
  public final j0.a.Provider<ErrorDispatcher> errorDispatcherProvider;
  public final j0.a.Provider<RemoteDataSource> remoteDataSourceProvider;
  public final j0.a.Provider<LocalDataSource> localDataSourceProvider;
  public final j0.a.Provider<AppConfiguration> appConfigurationProvider;
  public final j0.a.Provider<MenuEventBus> menuEventBusProvider;
  /**
   * Its value is cast to com.google.common.base.Optional in get(), so the bound g0.h.b.a.i
   * instance must also be a Guava Optional at runtime or get() throws ClassCastException.
   */
  public final j0.a.Provider<g0.h.b.a.i<MapGateway>> mapGatewayProvider;
  public final j0.a.Provider<g0.h.b.a.i<ApiService>> apiServiceProvider;
  public final j0.a.Provider<LocationPickerPresenter> locationPickerPresenterProvider;
  public final j0.a.Provider<MapStateHolder> mapStateHolderProvider;
  public final j0.a.Provider<WeakReference<BaseActivity>> baseActivityProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public MapInteractorFactory(j0.a.Provider<MapRouter2.MapView2> mapViewProvider,
      j0.a.Provider<MapRouter> mapRouter2Provider,
      j0.a.Provider<g0.m.b.c.t.a> routePathProvider, j0.a.Provider<MapManager> mapManagerProvider,
      j0.a.Provider<BooleanState> booleanStateProvider,
      j0.a.Provider<ErrorDispatcher> errorDispatcherProvider,
      j0.a.Provider<RemoteDataSource> remoteDataSourceProvider,
      j0.a.Provider<LocalDataSource> localDataSourceProvider,
      j0.a.Provider<AppConfiguration> appConfigurationProvider,
      j0.a.Provider<MenuEventBus> menuEventBusProvider,
      j0.a.Provider<g0.h.b.a.i<MapGateway>> mapGatewayProvider,
      j0.a.Provider<g0.h.b.a.i<ApiService>> apiServiceProvider,
      j0.a.Provider<LocationPickerPresenter> locationPickerPresenterProvider,
      j0.a.Provider<MapStateHolder> mapStateHolderProvider,
      j0.a.Provider<WeakReference<BaseActivity>> baseActivityProvider) {
    this.mapViewProvider = mapViewProvider;
    this.mapRouter2Provider = mapRouter2Provider;
    this.routePathProvider = routePathProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.booleanStateProvider = booleanStateProvider;
    this.errorDispatcherProvider = errorDispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.menuEventBusProvider = menuEventBusProvider;
    this.mapGatewayProvider = mapGatewayProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.locationPickerPresenterProvider = locationPickerPresenterProvider;
    this.mapStateHolderProvider = mapStateHolderProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public Object get() {
    // Each call makes a fresh MapRouter2; Java evaluates the arguments left to right, so the
    // twelve get() calls are made in argument order and one that throws stops construction.
    return new MapRouter2(
        h0.d.DoubleCheck.a(mapViewProvider), 
        h0.d.DoubleCheck.a(mapRouter2Provider), 
        h0.d.DoubleCheck.a(routePathProvider), 
        mapManagerProvider.get(), 
        booleanStateProvider.get(), 
        errorDispatcherProvider.get(), 
        remoteDataSourceProvider.get(), 
        localDataSourceProvider.get(), 
        appConfigurationProvider.get(), 
        menuEventBusProvider.get(), 
        (com.google.common.base.Optional) mapGatewayProvider.get(), 
        apiServiceProvider.get(), 
        locationPickerPresenterProvider.get(), 
        mapStateHolderProvider.get(), 
        baseActivityProvider.get());
  }
}
