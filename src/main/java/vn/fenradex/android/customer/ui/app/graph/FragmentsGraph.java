/*
 * Registers field injection for two fragment classes of the activity. Each g.screen call passes no
 * key and no router factory, only the class and a callback that sets the fragment's dependencies
 * when it is injected.
 */
package vn.fenradex.android.customer.ui.app.graph;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * The fragments of the activity that inject themselves: the map (ResultPresenter, the injector of
 * GoogleMapFragment) and the numbers game (MenuPresenter, the injector of GameFlutterFragment).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentsGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    // Every field comes from the app component c except the last, which uses the activity graph's
    // glideProvider.
    g.screen(null, null, app.map.car.GoogleMapFragment.class, fragment -> {
      fragment.setMapManager((app.call.MapManager) c.mapManagerProvider.get());
      fragment.setInitializer((vn.fenradex.android.ui.app.AppInitializer) c.initializerProvider.get());
      fragment.setAppConfig((vn.fenradex.android.ui.app.AppConfiguration) c.configProvider.get());
      // mapGatewayOptionalProvider yields a Guava Optional, cast raw here, which the class-wide
      // rawtypes suppression allows.
      fragment.setWorkManagerOp((com.google.common.base.Optional) c.mapGatewayOptionalProvider.get());
      fragment.setRemoteSource((vn.fenradex.android.data.RemoteDataSource) c.remoteSourceProvider.get());
      fragment.setTracker((app.cache.LocalDataSource) c.localSourceProvider.get());
      fragment.setLogger((app.trip.rx.Logger2) c.loggerProvider.get());
      fragment.setRequestManager((g0.e.a.l) g.glideProvider.get());
    });
    g.screen(null, null, app.flutter.channel.GameFlutterFragment.class, fragment -> {
      fragment.remoteDataSource = (vn.fenradex.android.data.RemoteDataSource) c.remoteSourceProvider.get();
      fragment.appConfiguration = (vn.fenradex.android.ui.app.AppConfiguration) c.configProvider.get();
      fragment.logger = (app.trip.rx.Logger2) c.loggerProvider.get();
      fragment.eventTracker = (app.call.ErrorDispatcher) c.errorDispatcherProvider.get();
      // gameManager is fetched through g.shared, keyed by the NumbersGameEvents class with
      // NumbersGameEventsProvider.INSTANCE, not from the app component. So it follows whatever
      // sharing rule the activity graph applies to that key.
      fragment.gameManager = (app.navigation.numbersgame.NumbersGameEvents) g.shared(
          app.navigation.numbersgame.NumbersGameEvents.class, app.navigation.numbersgame.NumbersGameEventsProvider.INSTANCE);
    });
  }
}
