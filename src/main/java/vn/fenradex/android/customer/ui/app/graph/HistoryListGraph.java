/*
 * Registers the HISTORYLIST screen for HistoryRouterModule. Two of its three objects have no
 * factories and are built by lambdas here: HistoryListViewController from the view builder, app
 * providers and the list params, and HistoryListRouter from presenter and view. The presenter
 * factory gets ref of the view and router slots, so those stay in one-element arrays. The view
 * builder, needed by nothing earlier, is a plain provider.
 */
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
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] interactor = new j0.a.Provider[1];
        j0.a.Provider[] router = new j0.a.Provider[1];
        j0.a.Provider vb = single(new app.wallet.history.adapter.ListViewProvider(g.containerProvider, g.activityWeakRefProvider));
        // HistoryListViewController has no factory: made here from the providers its constructor names.
        view[0] = single(() -> {
          // Params are read inside the lambda, so the controller sees the params as they are when
          // it is built, not when the screen is registered.
          app.wallet.history.adapter.HistoryListParams params = (app.wallet.history.adapter.HistoryListParams) Screens.historyListParams(g).get();
          // The wallet's "see more" sets a mode; getType takes it into the type field, which the list reads directly.
          if (params.mode != null) {
            params.getType();
          }
          return new app.wallet.history.adapter.HistoryListViewController((g0.m.b.b.a.e_2.a) vb.get(),
            (app.trip.rx.MainNavigator) c.navigatorProvider.get(), (vn.fenradex.android.data.RemoteDataSource) c.remoteSourceProvider.get(),
            (app.call.ErrorDispatcher) c.errorDispatcherProvider.get(), (app.call.UserManager) c.userManagerProvider.get(), params);
        });
        interactor[0] = single(new app.wallet.history.adapter.HistoryListPresenterProvider(ref(view), ref(router)));
        // This lambda reads interactor[0] and view[0] itself instead of going through ref. Both
        // are set by the time it runs, since it only runs at the get below.
        router[0] = single(() -> new app.wallet.history.adapter.HistoryListRouter(
            (app.wallet.history.adapter.HistoryListPresenter) interactor[0].get(),
            (app.wallet.history.adapter.HistoryListViewController) view[0].get()));
        builder.router = (app.wallet.history.adapter.HistoryListRouter) router[0].get();
    });
  }
}
