package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * MAP: the subcomponent of MapBuilder (app.map), made for each MapBuilder the router provider builds.
 * The map view (MapViewFactory) is the interactor's MapView2 and the router's view; its layout
 * events are the activity's one subject (Screens.mapLayout), which the screens over the map share.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("MAP", new app.map.RouterProviderFactory(g.injectorProvider), app.map.MapBuilder.class, builder -> {
        j0.a.Provider[] mapInteractor = new j0.a.Provider[1];
        j0.a.Provider[] mapRouter = new j0.a.Provider[1];
        j0.a.Provider[] mapViewFactory = new j0.a.Provider[1];
        mapInteractor[0] = single(new app.map.MapInteractorFactory(ref(mapViewFactory), ref(mapRouter), c.navigatorProvider, c.mapManagerProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.remoteSourceProvider, c.localSourceProvider, c.configProvider, Screens.menuEventBus(g), c.mapGatewayOptionalProvider, c.tripManagerOptionalProvider, Screens.locationPicker(g), Screens.mapStateHolder(g), g.activityWeakRefProvider));
        mapRouter[0] = single(new app.map.MapRouterFactory(ref(mapViewFactory), ref(mapInteractor), ref(mapViewFactory), c.loggerProvider, g.routersProvider));
        mapViewFactory[0] = single(new app.map.MapViewFactory(g.containerProvider, Screens.mapLayout(g)));
        builder.router = (app.map.MapRouter) mapRouter[0].get();
    });
  }
}
