/*
 * Registers the RATEDRIVER screen. For each RateDriverBuilder, it wires an interactor, a view, a
 * router and a view builder through four array slots, then stores the router on the builder. The
 * view slot is filled by RateInteractorFactory and takes most of the app services: navigation,
 * remote and local data, state, the trip and map optionals, configuration, logging and errors,
 * plus the activity's image loader. The interactor and router link only to each other and to the
 * view.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** RATEDRIVER: the subcomponent of RateDriverBuilder (app.rate), made for each RateDriverBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RateDriverGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("RATEDRIVER", new app.rate.ProvideRouterFactory(g.injectorProvider), app.rate.RateDriverBuilder.class, builder -> {
        j0.a.Provider[] rateDriverInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] rateRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The interactor is made before the view and router it takes, through their ref handles.
        rateDriverInteractor[0] = single(new app.rate.InteractorFactory(ref(view), ref(rateRouter)));
        view[0] = single(new app.rate.RateInteractorFactory(ref(vb), c.navigatorProvider, c.remoteSourceProvider, c.localSourceProvider, c.booleanStateProvider, c.tripManagerOptionalProvider, c.mapGatewayOptionalProvider, c.configProvider, c.loggerProvider, c.errorDispatcherProvider, g.glideProvider));
        rateRouter[0] = single(new app.rate.RateRouterFactory(ref(rateDriverInteractor), ref(view)));
        vb[0] = single(new app.rate.ViewBuilderFactory(g.containerProvider));
        // This get() must follow all four slot assignments.
        builder.router = (app.rate.RateRouter) rateRouter[0].get();
    });
  }
}
