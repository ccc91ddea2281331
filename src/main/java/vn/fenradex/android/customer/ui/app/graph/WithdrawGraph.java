/*
 * Registers the WITHDRAW screen. A module value, an interactor and a router are linked through
 * one-element slots, and the router goes on each builder. The interactor reads a view from the
 * activity graph's shared map.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** WITHDRAW: the subcomponent of WithdrawBuilder (e.a.a.a.a.a.a.withdraw), made for each WithdrawBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WithdrawGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    // Each factory in this graph is passed as a method reference to its get. screen and single
    // thus receive a lambda that calls get, rather than the factory object itself.
    g.screen("WITHDRAW", new e.a.a.a.a.a.a.withdraw.RouterProvider(g.injectorProvider)::get, e.a.a.a.a.a.a.withdraw.WithdrawBuilder.class, builder -> {
        j0.a.Provider[] withdrawModule = new j0.a.Provider[1];
        j0.a.Provider[] withdrawInteractor = new j0.a.Provider[1];
        j0.a.Provider[] withdrawRouter = new j0.a.Provider[1];
        withdrawModule[0] = single(e.a.a.a.a.a.a.withdraw.ModuleFactory.INSTANCE::get);
        // The interactor takes ref(withdrawRouter) and the router takes ref(withdrawInteractor),
        // so the two point at each other. The "CreateTransaction.View" lambda reads g.shared only
        // when called, using the same key TopUpRoutingGraph reads.
        withdrawInteractor[0] = single(new e.a.a.a.a.a.a.withdraw.WithdrawInteractorFactory(ref(withdrawModule), ref(withdrawRouter), c.remoteSourceProvider, c.navigatorProvider, Screens.paymentVerifier(g), Screens.historyListParams(g), (j0.a.Provider) () -> g.shared.get("CreateTransaction.View"), g.glideProvider)::get);
        withdrawRouter[0] = single(new e.a.a.a.a.a.a.withdraw.WithdrawRouterFactory(ref(withdrawInteractor))::get);
        // The router is requested after all three slots are set, so both forward references
        // resolve.
        builder.router = (e.a.a.a.a.a.a.withdraw.WithdrawRouter) withdrawRouter[0].get();
    });
  }
}
