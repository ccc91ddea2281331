/*
 * Registers the HISTORY screen. A presenter, a second presenter bound to view, a TripHistoryScreen
 * and a view provider are linked through one-element slots, and the TripHistoryScreen goes on the
 * builder as its router.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** HISTORY: the subcomponent of TripHistoryRouterHolder (app.rider.history), made for each TripHistoryRouterHolder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TripHistoryGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("HISTORY", new app.rider.history.RouterProvider(g.injectorProvider), app.rider.history.TripHistoryRouterHolder.class, builder -> {
        j0.a.Provider[] tripHistoryPresenter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] tripHistoryScreen = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // tripHistoryPresenter and tripHistoryScreen refer to each other, and the presenter also
        // needs view, which is filled next. All three go through ref for that reason.
        tripHistoryPresenter[0] = single(new app.rider.history.TripHistoryPresenterFactory(ref(view), ref(tripHistoryScreen)));
        // Two different presenter factories fill two different slots, view here and
        // tripHistoryPresenter above. tripHistoryScreen takes both, view first, so swapping them
        // changes what it receives.
        view[0] = single(new app.rider.history.TripHistoryPresenterFactory2(ref(vb), c.remoteSourceProvider, c.errorDispatcherProvider, c.configProvider, Screens.tripHistoryHolder(g), Screens.tripDetailNavigator(g)));
        tripHistoryScreen[0] = single(new app.rider.history.TripHistoryScreenFactory(ref(view), ref(tripHistoryPresenter)));
        vb[0] = single(new app.rider.history.TripHistoryViewFactory(g.containerProvider));
        // get runs after vb[0] is set, so the view chain can resolve its view provider.
        builder.router = (app.rider.history.TripHistoryScreen) tripHistoryScreen[0].get();
    });
  }
}
