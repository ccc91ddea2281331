package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** HISTORYLIST: the subcomponent of HistoryRouterModule (app.wallet.history.adapter), made for each HistoryRouterModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HistoryListGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("HISTORYLIST", new app.wallet.history.adapter.RouterProvider(g.injectorProvider), app.wallet.history.adapter.HistoryRouterModule.class, builder -> {
        j0.a.Provider[] historyListPresenter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        historyListPresenter[0] = single(new app.wallet.history.adapter.HistoryListPresenterProvider(ref(vb), null /* TODO HistoryListRouter */));
        vb[0] = single(new app.wallet.history.adapter.ListViewProvider(g.containerProvider, g.activityWeakRefProvider));
        builder.router = (app.wallet.history.adapter.HistoryListRouter) TODO_router[0].get();
    });
  }
}
