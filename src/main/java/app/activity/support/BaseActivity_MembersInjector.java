/*
 * Sets each injected field of an already built BaseActivity from a set of providers. The
 * constructor only stores twenty providers; injectMembers then asks each one for a value, in field
 * order, and hands it to the matching static writer, which assigns the activity's field directly.
 * The static writers also stand alone, so a caller that already holds a value can set one field
 * without any provider. The activity's injected fields hold their values only after injectMembers
 * returns, so its constructor cannot read them.
 */
package app.activity.support;

import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.LocationTracker;
import app.call.MapManager;
import app.call.PermissionsManager;
import app.call.PushNotificationsManager;
import app.call.TripManager;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.dialog.queue.ItemsState;
import app.trip.rx.Logger2;
import app.trip.rx.ScreenNavigator;
import app.ui.document.detail.VehicleManagementAdapter;

import com.google.common.base.Optional;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

import java.util.Map;

import javax.inject.Provider;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.FenraDexApplication;

/**
 * Fills the injected fields that BaseActivity declares, one static writer per field (the graph's
 * activity subcomponent calls them), or all of them from their providers through injectMembers.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field. Nothing here caches their results, so each one is asked for a
   * value on every injectMembers call, and whether that value is fresh or shared rests on its own
   * binding.
   */
  public final Provider<Logger2> loggerProvider;
  /**
   * The map's values stay providers, so injecting the map builds none of its entries; an entry's
   * object is made only when get is called on its provider.
   */
  public final Provider<Map<String, Provider<o<?>>>> routerMapProvider;
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;
  public final Provider<ScreenNavigator> navigationUtilProvider;
  public final Provider<AppInitializer> appInitializerProvider;
  public final Provider<ItemsState> navInfoProvider;
  public final Provider<RemoteDataSource> remoteSourceProvider;
  public final Provider<UserManager> userManagerProvider;
  public final Provider<DialogQueue> dialogQueueProvider;
  public final Provider<LocationTracker> locationManagerProvider;
  public final Provider<PermissionsManager> permissionsManagerProvider;
  public final Provider<AppConfiguration> appConfigProvider;
  public final Provider<ErrorDispatcher> errorManagerProvider;
  public final Provider<BooleanState> loadingProvider;
  public final Provider<MapManager> mapManagerProvider;
  public final Provider<VehicleManagementAdapter> vehicleManagementAdapterProvider;
  public final Provider<PushNotificationsManager> pushNotificationsManagerProvider;
  /**
   * This provider and the next yield a Guava Optional, which may be absent; code reading these
   * fields must check isPresent first, since get on an absent Optional throws
   * IllegalStateException.
   */
  public final Provider<Optional<ApiService>> workManagerOpProvider;
  public final Provider<Optional<TripManager>> tripManagerOpProvider;
  public final Provider<FenraDexApplication> viAppProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates nothing; a
   * null provider passed here is not caught and surfaces as a NullPointerException at the first
   * injectMembers.
   */
  public BaseActivity_MembersInjector(Provider<Logger2> loggerProvider,
      Provider<Map<String, Provider<o<?>>>> routerMapProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ScreenNavigator> navigationUtilProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<ItemsState> navInfoProvider,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DialogQueue> dialogQueueProvider,
      Provider<LocationTracker> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<ErrorDispatcher> errorManagerProvider,
      Provider<BooleanState> loadingProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<VehicleManagementAdapter> vehicleManagementAdapterProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<Optional<ApiService>> workManagerOpProvider,
      Provider<Optional<TripManager>> tripManagerOpProvider,
      Provider<FenraDexApplication> viAppProvider) {
    // The fields are final, so the providers are fixed once the injector exists; using a different
    // binding means building a new injector.
    this.loggerProvider = loggerProvider;
    this.routerMapProvider = routerMapProvider;
    this.injectorProvider = injectorProvider;
    this.navigationUtilProvider = navigationUtilProvider;
    this.appInitializerProvider = appInitializerProvider;
    this.navInfoProvider = navInfoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogQueueProvider = dialogQueueProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.loadingProvider = loadingProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.vehicleManagementAdapterProvider = vehicleManagementAdapterProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.workManagerOpProvider = workManagerOpProvider;
    this.tripManagerOpProvider = tripManagerOpProvider;
    this.viAppProvider = viAppProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A second injectMembers call on the same activity fetches all twenty values again and
    // overwrites every field.
    injectLogger(instance, loggerProvider.get());
    injectRouterMap(instance, routerMapProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectNavigationUtil(instance, navigationUtilProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
    injectNavInfo(instance, navInfoProvider.get());
    injectRemoteSource(instance, remoteSourceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogQueue(instance, dialogQueueProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectErrorManager(instance, errorManagerProvider.get());
    injectLoading(instance, loadingProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
    injectVehicleManagementAdapter(instance, vehicleManagementAdapterProvider.get());
    injectPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
    injectWorkManagerOp(instance, workManagerOpProvider.get());
    injectTripManagerOp(instance, tripManagerOpProvider.get());
    injectViApp(instance, viAppProvider.get());
  }

  /**
   * Each static writer assigns its field as given, with no null check. This needs the BaseActivity
   * fields to be non-private and visible from this package, so renaming or hiding a field there
   * means changing its writer here.
   */
  public static void injectLogger(BaseActivity instance, Logger2 logger) {
    instance.logger = logger;
  }

  /**
   * Stores the caller's map reference itself, so later changes to that map are seen through the
   * activity's field.
   */
  public static void injectRouterMap(BaseActivity instance, Map<String, Provider<o<?>>> routerMap) {
    instance.routerMap = routerMap;
  }

  public static void injectInjector(BaseActivity instance, DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void injectNavigationUtil(BaseActivity instance, ScreenNavigator navigationUtil) {
    instance.navigationUtil = navigationUtil;
  }

  public static void injectAppInitializer(BaseActivity instance, AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectNavInfo(BaseActivity instance, ItemsState navInfo) {
    instance.navInfo = navInfo;
  }

  public static void injectRemoteSource(BaseActivity instance, RemoteDataSource remoteSource) {
    instance.remoteSource = remoteSource;
  }

  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDialogQueue(BaseActivity instance, DialogQueue dialogQueue) {
    instance.dialogQueue = dialogQueue;
  }

  public static void injectLocationManager(BaseActivity instance, LocationTracker locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectPermissionsManager(BaseActivity instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectAppConfig(BaseActivity instance, AppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectErrorManager(BaseActivity instance, ErrorDispatcher errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectLoading(BaseActivity instance, BooleanState loading) {
    instance.loading = loading;
  }

  public static void injectMapManager(BaseActivity instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  public static void injectVehicleManagementAdapter(BaseActivity instance, VehicleManagementAdapter vehicleManagementAdapter) {
    instance.vehicleManagementAdapter = vehicleManagementAdapter;
  }

  public static void injectPushNotificationsManager(BaseActivity instance, PushNotificationsManager pushNotificationsManager) {
    instance.pushNotificationsManager = pushNotificationsManager;
  }

  /**
   * Passing null here, rather than an absent Optional, stores null, and the activity's isPresent
   * check would then throw a NullPointerException.
   */
  public static void injectWorkManagerOp(BaseActivity instance, Optional<ApiService> workManagerOp) {
    instance.workManagerOp = workManagerOp;
  }

  public static void injectTripManagerOp(BaseActivity instance, Optional<TripManager> tripManagerOp) {
    instance.tripManagerOp = tripManagerOp;
  }

  /**
   * Last in injectMembers' order, so when this writer runs from there every other field is already
   * set.
   */
  public static void injectViApp(BaseActivity instance, FenraDexApplication viApp) {
    instance.viApp = viApp;
  }
}
