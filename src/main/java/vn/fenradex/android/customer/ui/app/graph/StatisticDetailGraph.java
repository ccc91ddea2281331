/*
 * Registers the STATISTICDETAIL screen. The presenter, router, view and view provider are created
 * through one-element slots so each can name the others before they exist, and the resolved router
 * is placed on the builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** STATISTICDETAIL: the subcomponent of StatisticDetailComponent (app.statistic.detail), made for each StatisticDetailComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StatisticDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("STATISTICDETAIL", new app.statistic.detail.RouterProvider(g.injectorProvider), app.statistic.detail.StatisticDetailComponent.class, builder -> {
        j0.a.Provider[] statisticDetailPresenter = new j0.a.Provider[1];
        j0.a.Provider[] statisticDetailRouter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The presenter and router name each other. Using ref on both sides breaks that cycle,
        // since neither could be built first if it took the other's value directly.
        statisticDetailPresenter[0] = single(new app.statistic.detail.StatisticDetailPresenterFactory(ref(view), ref(statisticDetailRouter)));
        statisticDetailRouter[0] = single(new app.statistic.detail.StatisticDetailRouterFactory(ref(statisticDetailPresenter), ref(view)));
        // StatisticGraph passes Screens.statisticDetailModel(g) to its presenter as well, so a
        // change to that call affects both screens.
        view[0] = single(new app.statistic.detail.StatisticDetailViewFactory(ref(vb), Screens.statisticDetailModel(g)));
        vb[0] = single(new app.statistic.detail.StatisticViewProvider(g.containerProvider));
        // All four slots are assigned before the router is requested, so every ref in the chain
        // finds a value.
        builder.router = (app.statistic.detail.StatisticDetailRouter) statisticDetailRouter[0].get();
    });
  }
}
