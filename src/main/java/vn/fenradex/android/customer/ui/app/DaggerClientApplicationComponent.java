package vn.fenradex.android.customer.ui.app;

import android.util.Log;

import app.activity.support.ActivityRefProvider;
import app.activity.support.ActivityWeakRefProvider;
import app.activity.support.BaseActivity;
import app.activity.support.BaseActivity_MembersInjector;
import app.activity.support.GlideManagerProvider;
import app.activity.support.ViewGroupProvider;
import app.cache.RemoteDataSourceFactory;
import app.cache.RepositoryFactory;
import app.call.ErrorDispatcherFactory;
import app.call.LocationTracker;
import app.call.MapManager;
import app.call.PermissionsManager;
import app.call.ScreenFactory;
import app.call.ServiceFactory;
import app.call.ServiceFactory2;
import app.call.UserManager;
import app.call.ViewModelFactory;
import app.common.Preferences;
import app.data.firestore.CacheFactory;
import app.dialog.queue.BooleanStateProvider;
import app.dialog.queue.DialogQueueProvider;
import app.dialog.queue.ItemsStateProvider;
import app.logging.LoggerFactory;
import app.register.ProfileFormFactory;
import app.trip.manager.TripManagerImpl_Factory;
import app.trip.rx.NavigatorFactory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import vn.fenradex.android.customer.ui.activity.MainActivity;
import vn.fenradex.android.ui.app.FenraDexApplication_MembersInjector;

/**
 * The rider app's object graph, written by hand in the shape Dagger gives a component: the app-wide
 * singletons (made once, through the decompiled factories), the dagger.android injectors for the
 * activity, services and receiver of FenraDexApplicationModule and ClientApplicationModule, and the
 * MainActivity subcomponent (ActivityGraph) that owns the screen tree: the router map (screen name ->
 * router provider) and the injector that hands each screen builder its router.
 *
 * <p>Each screen's subcomponent is its own class in vn.fenradex.android.customer.ui.app.graph (see
 * SCREENS); the activity graph loads them by name, so a screen whose classes are not built yet is
 * left out of the map (and logged) instead of keeping the whole graph from building.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerClientApplicationComponent implements ClientApplicationComponent {

  /** The screen subcomponents, in the order of the start chain. */
  public static final String[] SCREENS = {
      "Root", "Splash", "OnBoarding", "Sign", "OtpVerify", "Register", "SetupLocation", "BottomBar", "Dialog", "Fragments", "Home", "ClientHome",
      "TripHistory", "Wallet", "MyProfile", "NotificationList", "Map", "SinglePick", "ConfirmBooking", "PromoCode",
      "CodeDetail", "Feedback", "Billing", "AddTip", "PaymentProcessing", "AppSettings", "Chat",
      "CreateTransaction", "EditData", "EditProfile", "HistoryList", "HistoryDetail", "InviteFriends",
      "NumbersGame", "PlaceDetail", "RateDriver", "SetupPin", "Pin", "Statistic", "StatisticDetail", "TopUp",
      "TopUpRouting", "UserList", "UserDetail", "VerifyProfile", "Web", "TransactionDetail", "Withdraw",
      "FavoritePlaces", "DocumentManager", "DocumentDetail", "DropLocation", "OnTripClient"
  };

  /** The dagger.android contributions of FenraDexApplicationModule, each a class in graph/. */
  public static final String[] CONTRIBUTIONS = {
      "CallActivity", "PushNotificationsService", "SmsBroadcastReceiver", "FirebaseMessagingService"
  };

  public final ClientApplication application;

  // App-wide singletons. Every provider is memoised: one instance for the process.
  public final j0.a.Provider applicationProvider;
  public final j0.a.Provider configProvider;
  public final j0.a.Provider loggerProvider;
  public final j0.a.Provider localSourceProvider;
  public final j0.a.Provider cacheStoreProvider;
  public final j0.a.Provider userManagerProvider;
  public final j0.a.Provider remoteSourceProvider;
  public final j0.a.Provider errorDispatcherProvider;
  public final j0.a.Provider initializerProvider;
  public final j0.a.Provider permissionsManagerProvider;
  public final j0.a.Provider locationTrackerProvider;
  public final j0.a.Provider pushNotificationsManagerProvider;
  public final j0.a.Provider callManagerProvider;
  public final j0.a.Provider dialogQueueProvider;
  public final j0.a.Provider booleanStateProvider;
  public final j0.a.Provider itemsStateProvider;
  public final j0.a.Provider profileFormProvider;
  public final j0.a.Provider navigatorProvider;
  public final j0.a.Provider chatManagerProvider;
  public final j0.a.Provider preferencesProvider;
  public final j0.a.Provider tripManagerProvider;
  /** Optional<ApiService> / Optional<TripManager> (both the guava and the renamed type): the trip manager. */
  public final j0.a.Provider tripManagerOptionalProvider;
  /** Optional<MapGateway>: the driver's work manager, absent in the rider app. */
  public final j0.a.Provider mapGatewayOptionalProvider;
  public final j0.a.Provider mapManagerProvider;
  /** The notification list (LeftMenuInteractor's badge, FirebaseMessagingService's reloads). */
  public final j0.a.Provider notificationListAdapterProvider;
  /** The push subjects (SubjectHolder) that the wallet and the messaging service share. */
  public final j0.a.Provider subjectHolderProvider;
  /** Same-scope objects that several screens share (made once, on first use). */
  public final Map<Object, Object> shared = new HashMap<>();

  public final h0.c.DispatchingAndroidInjector<Object> androidInjector;

  private DaggerClientApplicationComponent(ClientApplication application) {
    this.application = application;
    applicationProvider = () -> application;
    configProvider = single(() -> new ClientConfiguration());
    loggerProvider = single(LoggerFactory.INSTANCE);
    localSourceProvider = single(new RepositoryFactory(loggerProvider, applicationProvider, configProvider));
    cacheStoreProvider = single(new CacheFactory(loggerProvider));
    errorDispatcherProvider = single(new ErrorDispatcherFactory(loggerProvider, configProvider));
    booleanStateProvider = single(BooleanStateProvider.INSTANCE);
    dialogQueueProvider = single(DialogQueueProvider.INSTANCE);
    itemsStateProvider = single(ItemsStateProvider.INSTANCE);
    profileFormProvider = single(ProfileFormFactory.INSTANCE);
    j0.a.Provider[] tripManager = new j0.a.Provider[1];
    tripManagerOptionalProvider = single(() -> g0.h.b.a.Optional.a(tripManager[0].get()));
    mapGatewayOptionalProvider = () -> g0.h.b.a.a.b;
    j0.a.Provider[] remote = new j0.a.Provider[1];
    userManagerProvider = single(() -> new UserManager(
        (app.trip.rx.Logger2) loggerProvider.get(),
        lazy(ref(remote)),
        lazy(localSourceProvider),
        lazy(tripManagerOptionalProvider),
        lazy(mapGatewayOptionalProvider),
        lazy(errorDispatcherProvider),
        (ClientConfiguration) configProvider.get(),
        (app.dialog.queue.BooleanState) booleanStateProvider.get(),
        application));
    initializerProvider = single(() -> new ClientInitializer(
        (app.cache.LocalDataSource) localSourceProvider.get(),
        (app.call.ErrorDispatcher) errorDispatcherProvider.get(),
        (UserManager) userManagerProvider.get(),
        (ClientConfiguration) configProvider.get(),
        application));
    remoteSourceProvider = single(new RemoteDataSourceFactory(initializerProvider, configProvider,
        localSourceProvider, userManagerProvider, loggerProvider, applicationProvider, cacheStoreProvider));
    remote[0] = remoteSourceProvider;
    permissionsManagerProvider = single(new ServiceFactory(localSourceProvider, loggerProvider));
    // RepositoryFactory (app.call) names the permissions manager LocationSource: the constructor is
    // called the same way with the type that LocationTracker takes.
    locationTrackerProvider = single(() -> new LocationTracker(
        (app.trip.rx.Logger2) loggerProvider.get(),
        (PermissionsManager) permissionsManagerProvider.get(),
        (ClientConfiguration) configProvider.get(),
        application));
    pushNotificationsManagerProvider = single(new ServiceFactory2(loggerProvider, configProvider,
        applicationProvider, remoteSourceProvider));
    callManagerProvider = single(new ViewModelFactory(remoteSourceProvider, localSourceProvider,
        applicationProvider, loggerProvider, configProvider, pushNotificationsManagerProvider));
    navigatorProvider = single(new NavigatorFactory(loggerProvider, initializerProvider, userManagerProvider,
        locationTrackerProvider, itemsStateProvider, localSourceProvider, profileFormProvider));
    chatManagerProvider = single(new ScreenFactory(loggerProvider, remoteSourceProvider, localSourceProvider,
        userManagerProvider, navigatorProvider, applicationProvider, configProvider, dialogQueueProvider,
        pushNotificationsManagerProvider));
    preferencesProvider = single(() -> new Preferences(application));
    tripManagerProvider = single(new TripManagerImpl_Factory(remoteSourceProvider, localSourceProvider,
        loggerProvider, preferencesProvider, callManagerProvider, chatManagerProvider, configProvider,
        errorDispatcherProvider, locationTrackerProvider));
    tripManager[0] = tripManagerProvider;
    mapManagerProvider = single(() -> new MapManager(
        (LocationTracker) locationTrackerProvider.get(),
        (vn.fenradex.android.data.RemoteDataSource) remoteSourceProvider.get(),
        (com.google.common.base.Optional) mapGatewayOptionalProvider.get(),
        (ClientConfiguration) configProvider.get()));

    notificationListAdapterProvider = single(() -> construct("app.notification.list.NotificationListAdapter",
        remoteSourceProvider.get(), loggerProvider.get()));
    subjectHolderProvider = single(new app.push.subject.SubjectFactory());

    // FenraDexApplicationModule + ClientApplicationModule: the dagger.android contributions.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();
    factories.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) ActivityGraph::new);
    // The other contributions (CallActivity, the services, the SMS receiver) are graph classes loaded
    // by name, so a component whose part does not build yet leaves out only that part.
    for (String part : CONTRIBUTIONS) {
      String name = "vn.fenradex.android.customer.ui.app.graph." + part + "Graph";
      try {
        AppGraph graph = (AppGraph) Class.forName(name).getDeclaredConstructor().newInstance();
        graph.bind(this, factories);
      } catch (ReflectiveOperationException | LinkageError e) {
        Log.w("DaggerClientApplication", "part not built: " + name + " (" + e + ")");
      }
    }
    androidInjector = new h0.c.DispatchingAndroidInjector<>(factories);
  }

  public static ClientApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ClientApplicationComponent.Factory {
    @Override
    public ClientApplicationComponent create(ClientApplication application) {
      if (application == null) {
        throw new NullPointerException("application");
      }
      return new DaggerClientApplicationComponent(application);
    }
  }

  /** ClientApplication_MembersInjector, with the fields FenraDexApplication declares. */
  @Override
  public void inject(ClientApplication instance) {
    FenraDexApplication_MembersInjector.injectInitializer(instance, (ClientInitializer) initializerProvider.get());
    FenraDexApplication_MembersInjector.injectInjector(instance, androidInjector);
    FenraDexApplication_MembersInjector.injectPushNotificationsManager(instance,
        (app.call.PushNotificationsManager) pushNotificationsManagerProvider.get());
    FenraDexApplication_MembersInjector.injectLogger(instance, (app.trip.rx.Logger) loggerProvider.get());
    FenraDexApplication_MembersInjector.injectAppConfig(instance, (ClientConfiguration) configProvider.get());
  }

  /** DoubleCheck.provider: the first get() makes the object, later ones return it. */
  public static j0.a.Provider single(javax.inject.Provider provider) {
    javax.inject.Provider once = DoubleCheck.provider(provider);
    return once::get;
  }

  /** A new instance of the class named type, through its public constructor of args.length arguments. */
  public static Object construct(String type, Object... args) {
    try {
      for (java.lang.reflect.Constructor<?> constructor : Class.forName(type).getConstructors()) {
        if (constructor.getParameterCount() == args.length) {
          return constructor.newInstance(args);
        }
      }
      throw new IllegalStateException(type + " has no public constructor of " + args.length + " arguments");
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make " + type, e);
    }
  }

  /** DoubleCheck.lazy: made on the first get(), then kept. */
  public static h0.Lazy lazy(javax.inject.Provider provider) {
    return h0.d.c.a(provider);
  }

  /**
   * A provider of what holder[0] will provide: for the cycles inside a screen (the interactor takes
   * its router lazily, the router takes the interactor).
   */
  public static j0.a.Provider ref(j0.a.Provider[] holder) {
    return () -> holder[0].get();
  }

  /** The object of this scope under key, made by maker on first use. */
  public synchronized Object shared(Object key, javax.inject.Provider maker) {
    Object value = shared.get(key);
    if (value == null) {
      value = maker.get();
      shared.put(key, value);
    }
    return value;
  }

  /**
   * The MainActivity subcomponent: made by the app's injector for each MainActivity, it fills the
   * fields BaseActivity declares and holds what the screens of this activity share: the container
   * view, the activity references, the image loader, the router map and the screen injector.
   */
  public final class ActivityGraph implements AndroidInjector<MainActivity> {
    public final DaggerClientApplicationComponent component = DaggerClientApplicationComponent.this;
    public final MainActivity activity;

    public final j0.a.Provider activityProvider;
    /** The container the screens' views go in (BaseActivity.c(), R.id.ribContainer). */
    public final j0.a.Provider containerProvider;
    public final j0.a.Provider activityWeakRefProvider;
    public final j0.a.Provider activityRefProvider;
    public final j0.a.Provider glideProvider;
    /** Map<String, Provider<Router>>: screen name -> the provider of its router. */
    public final Map<String, j0.a.Provider> routers = new LinkedHashMap<>();
    public final j0.a.Provider routersProvider = () -> routers;
    /** Screen builder class -> the injector factory that gives it its router. */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> builders = new LinkedHashMap<>();
    public h0.c.DispatchingAndroidInjector<Object> injector;
    public final j0.a.Provider injectorProvider;
    /** Same-activity objects that several screens share. */
    public final Map<Object, Object> shared = new HashMap<>();

    public ActivityGraph(MainActivity activity) {
      this.activity = activity;
      activityProvider = () -> activity;
      containerProvider = new ViewGroupProvider(activityProvider)::get;
      activityWeakRefProvider = single(new ActivityWeakRefProvider(activityProvider));
      activityRefProvider = single(new ActivityRefProvider(activityProvider));
      glideProvider = single(new GlideManagerProvider(activityProvider));
      // The injector takes its factories when made: made below, once every screen is bound.
      injectorProvider = () -> injector;
      for (String screen : SCREENS) {
        String name = "vn.fenradex.android.customer.ui.app.graph." + screen + "Graph";
        try {
          ScreenGraph graph = (ScreenGraph) Class.forName(name).getDeclaredConstructor().newInstance();
          graph.bind(this);
        } catch (ReflectiveOperationException | LinkageError e) {
          Log.w("DaggerClientApplication", "screen graph not built: " + name + " (" + e + ")");
        }
      }
      injector = new h0.c.DispatchingAndroidInjector<>(builders);
    }

    /** Puts a screen in the router map under name, and its builder's injector under builderClass. */
    public <B> void screen(String name, javax.inject.Provider router, Class<B> builderClass,
        ScreenInjector<B> screenInjector) {
      if (name != null) {
        // Unscoped, as Dagger binds them: every get() builds the screen again.
        routers.put(name, router::get);
      }
      if (builderClass != null) {
        builders.put(builderClass,
            () -> (AndroidInjector.Factory<B>) instance -> builder -> screenInjector.inject((B) builder));
      }
    }

    /** The object of this activity under key, made by maker on first use. */
    public synchronized Object shared(Object key, javax.inject.Provider maker) {
      Object value = shared.get(key);
      if (value == null) {
        value = maker.get();
        shared.put(key, value);
      }
      return value;
    }

    /** BaseActivity_MembersInjector for MainActivity, then MainActivity's own field. */
    @Override
    public void inject(MainActivity instance) {
      BaseActivity_MembersInjector.injectLogger(instance, (app.trip.rx.Logger2) loggerProvider.get());
      BaseActivity_MembersInjector.injectRouterMap(instance, (Map) routers);
      BaseActivity_MembersInjector.injectInjector(instance, injector);
      BaseActivity_MembersInjector.injectNavigationUtil(instance, (app.trip.rx.ScreenNavigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectAppInitializer(instance, (ClientInitializer) initializerProvider.get());
      BaseActivity_MembersInjector.injectNavInfo(instance, (app.dialog.queue.ItemsState) itemsStateProvider.get());
      BaseActivity_MembersInjector.injectRemoteSource(instance,
          (vn.fenradex.android.data.RemoteDataSource) remoteSourceProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, (UserManager) userManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogQueue(instance, (app.dialog.queue.DialogQueue) dialogQueueProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, (LocationTracker) locationTrackerProvider.get());
      BaseActivity_MembersInjector.injectPermissionsManager(instance,
          (PermissionsManager) permissionsManagerProvider.get());
      BaseActivity_MembersInjector.injectAppConfig(instance, (ClientConfiguration) configProvider.get());
      BaseActivity_MembersInjector.injectErrorManager(instance, (app.call.ErrorDispatcher) errorDispatcherProvider.get());
      BaseActivity_MembersInjector.injectLoading(instance, (app.dialog.queue.BooleanState) booleanStateProvider.get());
      BaseActivity_MembersInjector.injectMapManager(instance, (MapManager) mapManagerProvider.get());
      BaseActivity_MembersInjector.injectVehicleManagementAdapter(instance,
          (app.ui.document.detail.VehicleManagementAdapter) shared(app.ui.document.detail.VehicleManagementAdapter.class,
              () -> new app.ui.document.detail.VehicleManagementAdapter(
                  (app.trip.rx.ScreenNavigator) navigatorProvider.get(), (g0.e.a.l) glideProvider.get())));
      BaseActivity_MembersInjector.injectPushNotificationsManager(instance,
          (app.call.PushNotificationsManager) pushNotificationsManagerProvider.get());
      BaseActivity_MembersInjector.injectWorkManagerOp(instance,
          (com.google.common.base.Optional) tripManagerOptionalProvider.get());
      BaseActivity_MembersInjector.injectTripManagerOp(instance,
          (com.google.common.base.Optional) tripManagerOptionalProvider.get());
      ((app.trip.manager.TripManagerImpl) tripManagerProvider.get()).navigation = (g0.m.b.c.t.a) navigatorProvider.get();
      BaseActivity_MembersInjector.injectViApp(instance, application);
      instance.dependency = (app.cache.LocalDataSource) localSourceProvider.get();
    }
  }

  /** Injects one screen builder (its router and other fields) for one screen. */
  public interface ScreenInjector<B> {
    void inject(B builder);
  }

  /** One dagger.android contribution of the app: puts its injector factory in factories. */
  public interface AppGraph {
    void bind(DaggerClientApplicationComponent component,
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories);
  }

  /** One screen (or a group of screens) of the activity: puts its routers and builders in the graph. */
  public interface ScreenGraph {
    void bind(ActivityGraph graph);
  }
}
