/*
 * Registers the PLACEDETAIL screen. For each PlaceDetailModule builder, it wires an interactor, a
 * router, a view and a view builder through four array slots, then stores the router on the
 * builder. The router gets the interactor and the view. The view takes configuration, errors,
 * remote and local data, boolean state and the place navigation helper from Screens.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** PLACEDETAIL: the subcomponent of PlaceDetailModule (place.detail), made for each PlaceDetailModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlaceDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("PLACEDETAIL", new place.detail.ProvideRouterFactory(g.injectorProvider), place.detail.PlaceDetailModule.class, builder -> {
        j0.a.Provider[] placeDetailInteractor = new j0.a.Provider[1];
        j0.a.Provider[] placeDetailRouter = new j0.a.Provider[1];
        j0.a.Provider[] placeDetailView = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        placeDetailInteractor[0] = single(new place.detail.InteractorFactory(ref(vb), ref(placeDetailRouter)));
        placeDetailRouter[0] = single(new place.detail.PlaceDetailRouterFactory(ref(placeDetailInteractor), ref(placeDetailView)));
        // Screens.placeDetailNavigation is kept in the activity's shared store under its factory
        // name. It is built from the navigator, the optional trip manager and the favourite places
        // route holder, which is itself shared.
        placeDetailView[0] = single(new place.detail.PlaceDetailViewFactory(ref(vb), c.configProvider, c.errorDispatcherProvider, c.remoteSourceProvider, c.localSourceProvider, c.booleanStateProvider, Screens.placeDetailNavigation(g)));
        // The view builder is assigned last, after the interactor and view that reach it through
        // ref, and before the router's get() below.
        vb[0] = single(new place.detail.ProvideBuilderFactory(g.containerProvider));
        // This must stay after every slot assignment, since each factory above reads its
        // neighbours only through their slots.
        builder.router = (place.detail.PlaceDetailRouter) placeDetailRouter[0].get();
    });
  }
}
