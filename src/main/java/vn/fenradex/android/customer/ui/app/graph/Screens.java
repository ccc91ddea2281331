package vn.fenradex.android.customer.ui.app.graph;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * The objects that several screens of one activity share (the map's state and events, the
 * navigation helpers of the promo, web, place, user and wallet screens...), each made once per
 * activity through its decompiled factory.
 *
 * <p>The factories are named here by class name and given their providers in constructor order (or
 * read from their INSTANCE), so that a factory whose package does not build yet leaves out only
 * the screens that need it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Screens {
  private Screens() {
  }

  /** A provider of nothing, for a binding no class serves yet (name says which). */
  public static j0.a.Provider none(String name) {
    return () -> null;
  }

  /** The activity's object made by factory (class name) from args (providers, in constructor order). */
  public static j0.a.Provider shared(ActivityGraph g, String factory, Object... args) {
    return () -> g.shared(factory, () -> make(factory, args));
  }

  /** get() of a new factory (or of its INSTANCE when it takes nothing and has one). */
  public static Object make(String factory, Object... args) {
    try {
      Class<?> type = Class.forName(factory);
      Object instance = null;
      if (args.length == 0) {
        try {
          Field field = type.getField("INSTANCE");
          if (Modifier.isStatic(field.getModifiers())) {
            instance = field.get(null);
          }
        } catch (NoSuchFieldException e) {
          // made below
        }
      }
      if (instance == null) {
        Constructor<?> constructor = null;
        for (Constructor<?> candidate : type.getConstructors()) {
          if (candidate.getParameterCount() == args.length) {
            constructor = candidate;
          }
        }
        if (constructor == null) {
          throw new IllegalStateException(factory + " has no public constructor of " + args.length + " arguments");
        }
        instance = constructor.newInstance(args);
      }
      return instance instanceof javax.inject.Provider ? ((javax.inject.Provider) instance).get() : instance;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make " + factory, e);
    }
  }

  private static DaggerClientApplicationComponent c(ActivityGraph g) {
    return g.component;
  }

  public static j0.a.Provider promoNavigator(ActivityGraph g) {
    return shared(g, "app.promocode.detail.PromoNavigatorFactory", c(g).navigatorProvider);
  }

  public static j0.a.Provider webNavigation(ActivityGraph g) {
    return shared(g, "web.WebNavigationFactory");
  }

  public static j0.a.Provider mapStateHolder(ActivityGraph g) {
    return shared(g, "app.droplocation.ui.MapStateHolderFactory", c(g).configProvider, c(g).navigatorProvider);
  }

  /** The location picker: its LocationManager is the app's LocationTracker. */
  public static j0.a.Provider locationPicker(ActivityGraph g) {
    return shared(g, "app.location.singlepick.PresenterProviderFactory", c(g).navigatorProvider, c(g).configProvider,
        c(g).locationTrackerProvider, placeDetailNavigation(g), mapStateHolder(g));
  }

  public static j0.a.Provider favoritePlacesRouteHolder(ActivityGraph g) {
    return shared(g, "app.favoriteplaces.FavoritePlacesRouteHolderFactory", c(g).navigatorProvider);
  }

  public static j0.a.Provider promoCodeAdapter(ActivityGraph g) {
    return shared(g, "app.promocode.rib.PromoCodeAdapterProvider");
  }

  public static j0.a.Provider userListNavigation(ActivityGraph g) {
    return shared(g, "app.userlist.UserListNavigationProvider", c(g).navigatorProvider);
  }

  public static j0.a.Provider userDetailState(ActivityGraph g) {
    return shared(g, "app.userdetail.UserDetailStateProvider", c(g).navigatorProvider);
  }

  /** DocumentNavigator has an injectable constructor: it takes the navigator itself. */
  public static j0.a.Provider documentNavigator(ActivityGraph g) {
    return () -> g.shared("app.documentmanager.DocumentNavigator",
        () -> make("app.documentmanager.DocumentNavigator", c(g).navigatorProvider.get()));
  }

  public static j0.a.Provider editDataInput(ActivityGraph g) {
    return shared(g, "app.editdata.EditDataInputFactory");
  }

  public static j0.a.Provider topUpState(ActivityGraph g) {
    return shared(g, "app.topup.TopUpStateProvider");
  }

  public static j0.a.Provider createTransactionNavigation(ActivityGraph g) {
    return shared(g, "app.transaction.create.CreateTransactionNavigationFactory");
  }

  public static j0.a.Provider historyListParams(ActivityGraph g) {
    return shared(g, "app.wallet.history.adapter.HistoryListParamsProvider", c(g).navigatorProvider,
        transactionDetailNavigator(g), g.glideProvider, g.activityWeakRefProvider);
  }

  /** TransactionDetailNavigator: one per activity. */
  public static j0.a.Provider transactionDetailNavigator(ActivityGraph g) {
    return shared(g, "transactiondetail.TransactionDetailNavigatorFactory", c(g).navigatorProvider);
  }

  /** WalletViewModel: one per activity (the bar's wallet badge and the MYWALLET tab). */
  public static j0.a.Provider walletViewModel(ActivityGraph g) {
    return shared(g, "app.wallet.WalletViewModelProvider", transactionDetailNavigator(g), c(g).navigatorProvider);
  }

  /** TripHistoryHolder: one per activity (the bar and the HISTORY tab). */
  public static j0.a.Provider tripHistoryHolder(ActivityGraph g) {
    return shared(g, "app.rider.history.TripHistoryFactory", c(g).configProvider, c(g).navigatorProvider);
  }

  public static j0.a.Provider paymentVerifier(ActivityGraph g) {
    return shared(g, "app.verifyprofile.PaymentVerifierProvider");
  }

  /** MenuEventBus has an injectable constructor without parameters. */
  public static j0.a.Provider menuEventBus(ActivityGraph g) {
    return () -> g.shared("app.ui.menu.MenuEventBus", () -> make("app.ui.menu.MenuEventBus"));
  }

  public static j0.a.Provider placeDetailNavigation(ActivityGraph g) {
    return shared(g, "place.detail.NavigationFactory", c(g).navigatorProvider, c(g).tripManagerOptionalProvider,
        favoritePlacesRouteHolder(g));
  }

  /** The trip detail navigator (TripHistoryDetailNavigator). */
  public static j0.a.Provider tripDetailNavigator(ActivityGraph g) {
    return shared(g, "app.trip.detail.TripHistoryDetailNavigatorFactory", c(g).navigatorProvider);
  }

  /** The map's layout events (MapView.Layout2): one subject for the map and the screens over it. */
  public static j0.a.Provider mapLayout(ActivityGraph g) {
    return shared(g, "app.map.MapViewEventsFactory");
  }

  /** The map's events (MapView.MapEvent) that the booking confirmation follows. */
  public static j0.a.Provider mapEvents(ActivityGraph g) {
    return () -> g.shared("MapView.MapEvent", i0.d.z.PublishSubject::new);
  }

  /** The driver's work manager (MapGateway): none in the rider app. */
  public static j0.a.Provider mapGateway(ActivityGraph g) {
    return () -> ((g0.h.b.a.i) c(g).mapGatewayOptionalProvider.get()).c();
  }

  public static j0.a.Provider mapManagerOptional(ActivityGraph g) {
    return () -> g0.h.b.a.Optional.a(c(g).mapManagerProvider.get());
  }

  public static j0.a.Provider statisticDetailModel(ActivityGraph g) {
    return shared(g, "app.statistic.detail.StatisticDetailModelFactory", c(g).navigatorProvider);
  }

  /** The vehicle list adapter (driver side) with the activity's image loader. */
  public static j0.a.Provider vehicleManagerAdapter(ActivityGraph g) {
    return () -> g.shared("app.ui.document.state.VehicleManagerAdapter",
        () -> make("app.ui.document.state.VehicleManagerAdapter", g.glideProvider.get()));
  }

  public static j0.a.Provider dialogRouterAware(ActivityGraph g) {
    return none("DialogRouterAware");
  }
}
