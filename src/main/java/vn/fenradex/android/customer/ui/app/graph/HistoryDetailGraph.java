/*
 * Registers the HISTORYDETAIL screen for TripHistoryDetailComponent: the callback wires
 * interactor, navigator, view, router and view builder, then sets the builder's router. Interactor
 * and router refer to each other and to the view. The view refers to the builder and navigator
 * slots filled around it, so all five use one-element arrays passed through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** HISTORYDETAIL: the subcomponent of TripHistoryDetailComponent (app.trip.detail), made for each TripHistoryDetailComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HistoryDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("HISTORYDETAIL", new app.trip.detail.TripHistoryDetailRouterProviderFactory(g.injectorProvider), app.trip.detail.TripHistoryDetailComponent.class, builder -> {
        j0.a.Provider[] tripHistoryDetailInteractor = new j0.a.Provider[1];
        j0.a.Provider[] tripHistoryDetailNavigator = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] tripHistoryDetailRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        tripHistoryDetailInteractor[0] = single(new app.trip.detail.TripHistoryDetailInteractorFactory(ref(view), ref(tripHistoryDetailRouter)));
        // the one the history list hands the tapped trip to (one per activity)
        tripHistoryDetailNavigator[0] = Screens.tripDetailNavigator(g);
        // The view reads the navigator slot through ref; unlike the other slots, that one holds
        // Screens.tripDetailNavigator(g) directly, not wrapped in single.
        view[0] = single(new app.trip.detail.TripHistoryDetailPresenterFactory(ref(vb), ref(tripHistoryDetailNavigator), c.remoteSourceProvider, c.errorDispatcherProvider, c.dialogQueueProvider, c.booleanStateProvider, c.configProvider, g.glideProvider));
        tripHistoryDetailRouter[0] = single(new app.trip.detail.TripHistoryDetailRouterFactory(ref(tripHistoryDetailInteractor), ref(view)));
        vb[0] = single(new app.trip.detail.TripHistoryDetailViewFactory(g.containerProvider));
        // Resolving the router pulls in the interactor, view and builder, so it stays after the
        // last slot is set.
        builder.router = (app.trip.detail.TripHistoryDetailRouter) tripHistoryDetailRouter[0].get();
    });
  }
}
