/*
 * Registers the BILLING screen: BillingRouterProvider over the graph's injector provider, and an
 * injector for BillingInjector that wires an interactor, router, presenter and view builder from
 * this graph and the app component, then sets the builder's router. The interactor and router each
 * take the other, so the four providers are kept in one-element arrays and passed through ref
 * before they are filled.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** BILLING: the subcomponent of BillingInjector (app.trip.billing), made for each BillingInjector the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BillingGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("BILLING", new app.trip.billing.BillingRouterProvider(g.injectorProvider), app.trip.billing.BillingInjector.class, builder -> {
        j0.a.Provider[] billingInteractor = new j0.a.Provider[1];
        j0.a.Provider[] billingRouter = new j0.a.Provider[1];
        j0.a.Provider[] tripBillingPresenter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // Besides the presenter and router, the interactor takes the trip manager, map gateway,
        // remote and local source, logger, error dispatcher and navigator providers from the
        // component c.
        billingInteractor[0] = single(new app.trip.billing.BillingInteractorFactory(ref(tripBillingPresenter), ref(billingRouter), c.tripManagerOptionalProvider, c.mapGatewayOptionalProvider, c.remoteSourceProvider, c.localSourceProvider, c.loggerProvider, c.errorDispatcherProvider, c.navigatorProvider));
        billingRouter[0] = single(new app.trip.billing.BillingRouterFactory(ref(billingInteractor), ref(tripBillingPresenter)));
        tripBillingPresenter[0] = single(new app.trip.billing.PresenterFactory(ref(vb), c.navigatorProvider, c.localSourceProvider, c.configProvider, g.glideProvider));
        vb[0] = single(new app.trip.billing.BillingViewProvider(g.containerProvider));
        // Read last, once every slot holds its provider.
        builder.router = (app.trip.billing.BillingRouter) billingRouter[0].get();
    });
  }
}
