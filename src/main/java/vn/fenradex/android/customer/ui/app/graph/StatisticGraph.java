/*
 * Registers the STATISTIC screen. The interactor, presenter, router and view provider are wired
 * through one-element slots, and the resolved router is placed on each builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** STATISTIC: the subcomponent of StatisticRouterModule (app.statistic), made for each StatisticRouterModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StatisticGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("STATISTIC", new app.statistic.RouterProviderFactory(g.injectorProvider), app.statistic.StatisticRouterModule.class, builder -> {
        j0.a.Provider[] statisticInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] statisticRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The interactor and router name each other, and both are created before the presenter and
        // view they need. That is why every dependency here is passed through ref.
        statisticInteractor[0] = single(new app.statistic.StatisticInteractorFactory(ref(view), ref(statisticRouter)));
        // Besides the view provider, the presenter takes the navigator, the remote source, the
        // error dispatcher and Screens.statisticDetailModel(g). That last one is the same call
        // StatisticDetailGraph makes for its view.
        view[0] = single(new app.statistic.StatisticPresenterFactory(ref(vb), c.navigatorProvider, c.remoteSourceProvider, c.errorDispatcherProvider, Screens.statisticDetailModel(g)));
        statisticRouter[0] = single(new app.statistic.StatisticRouterFactory(ref(statisticInteractor), ref(view)));
        vb[0] = single(new app.statistic.StatisticViewFactory(g.containerProvider));
        // get is the last step, so vb[0] and every other slot are filled when the chain resolves.
        builder.router = (app.statistic.StatisticRouter) statisticRouter[0].get();
    });
  }
}
