/*
 * Registers the CLIENTHOME map home screen: RouterProvider over the graph's injector provider, and
 * an injector for RouterInjector that wires six providers and makes the MapHomeSheetAnimator the
 * builder's router. The view from HomePresenterFactory takes the view builder, the trip map
 * reducer and the favorite places controller; the home presenter and the animator both take the
 * view, and the animator and home presenter take each other, so all six are held in one-element
 * arrays and linked through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** CLIENTHOME: the subcomponent of RouterInjector (app.map.home), made for each RouterInjector the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClientHomeGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("CLIENTHOME", new app.map.home.RouterProvider(g.injectorProvider), app.map.home.RouterInjector.class, builder -> {
        j0.a.Provider[] favoritePlacesController = new j0.a.Provider[1];
        j0.a.Provider[] homePresenter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] mapHomeSheetAnimator = new j0.a.Provider[1];
        j0.a.Provider[] tripMapReducer = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        favoritePlacesController[0] = single(app.map.home.FavoritePlacesProvider.INSTANCE);
        homePresenter[0] = single(new app.map.home.HomePresenterProvider(ref(view), ref(mapHomeSheetAnimator)));
        view[0] = single(new app.map.home.HomePresenterFactory(ref(vb), c.navigatorProvider, c.remoteSourceProvider, c.errorDispatcherProvider, c.userManagerProvider, c.mapManagerProvider, ref(tripMapReducer), c.loggerProvider, c.dialogQueueProvider, g.activityWeakRefProvider, ref(favoritePlacesController)));
        // The map layout here, and the favorite places route holder and map state holder below,
        // are taken from Screens for this activity graph rather than built in this callback.
        mapHomeSheetAnimator[0] = single(new app.map.home.MapPresenterProvider(ref(homePresenter), ref(view), Screens.mapLayout(g), c.mapManagerProvider));
        tripMapReducer[0] = single(new app.map.home.HomeInteractorProvider(c.tripManagerOptionalProvider, c.locationTrackerProvider, c.errorDispatcherProvider, c.remoteSourceProvider, Screens.favoritePlacesRouteHolder(g), Screens.mapStateHolder(g), c.loggerProvider));
        vb[0] = single(new app.map.home.HomeViewProvider(g.containerProvider, g.activityWeakRefProvider));
        builder.router = (app.map.home.MapHomeSheetAnimator) mapHomeSheetAnimator[0].get();
    });
  }
}
