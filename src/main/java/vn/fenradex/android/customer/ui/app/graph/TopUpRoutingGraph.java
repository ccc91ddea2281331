/*
 * Registers the TOPUP screen of app.topup.routing. The arguments, presenter and router are built
 * through one-element slots, and the router goes onto the builder. The presenter reads a view from
 * the activity graph's shared map.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** TOPUP: the subcomponent of TopUpModule (app.topup.routing), made for each TopUpModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TopUpRoutingGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("TOPUP", new app.topup.routing.RouterFactory(g.injectorProvider), app.topup.routing.TopUpModule.class, builder -> {
        j0.a.Provider[] topUpArguments = new j0.a.Provider[1];
        j0.a.Provider[] topUpPresenter = new j0.a.Provider[1];
        j0.a.Provider[] topUpRouter = new j0.a.Provider[1];
        // ArgumentsFactory.INSTANCE is passed as it is, with no dependencies, so this slot never
        // waits on another.
        topUpArguments[0] = single(app.topup.routing.ArgumentsFactory.INSTANCE);
        // The lambda looks up "CreateTransaction.View" in g.shared when the provider is called,
        // not while bind runs. Whatever is stored under that key must therefore be present by the
        // time the presenter asks for it.
        topUpPresenter[0] = single(new app.topup.routing.TopUpPresenterFactory(ref(topUpArguments), ref(topUpRouter), c.remoteSourceProvider, c.navigatorProvider, Screens.topUpState(g), (j0.a.Provider) () -> g.shared.get("CreateTransaction.View"), g.glideProvider));
        topUpRouter[0] = single(new app.topup.routing.TopUpRouterFactory(ref(topUpPresenter)));
        builder.router = (app.topup.routing.TopUpRouter) topUpRouter[0].get();
    });
  }
}
