package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * BOTTOMBAR (LEFTMENU): BottomBarComponent. The bottom bar hosts the tabs HOME, HISTORY, MYWALLET,
 * MYPROFILE and NOTIFICATIONLIST, which its router takes from the router map. The wallet's view
 * model and the trip history holder are shared with the tabs (one per activity).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BottomBarGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    j0.a.Provider router = new app.bottombar.BottomBarBuilderProvider(g.injectorProvider)::get;
    g.screen("BOTTOMBAR", router, app.bottombar.BottomBarBuilder.class, builder -> {
      j0.a.Provider view = single(new app.bottombar.BottomBarViewProvider(g.containerProvider));
      j0.a.Provider viewContainer = single(new app.bottombar.BottomBarRouterProvider(view));
      j0.a.Provider[] interactor = new j0.a.Provider[1];
      j0.a.Provider leftMenuRouter = single(new app.bottombar.LeftMenuRouterFactory(view, ref(interactor),
          viewContainer, c.loggerProvider, g.routersProvider));
      interactor[0] = single(new app.bottombar.LeftMenuInteractorFactory(view, leftMenuRouter, c.navigatorProvider,
          single(app.bottombar.BottomBarScreensProvider.INSTANCE), walletViewModel(g), c.localSourceProvider,
          c.errorDispatcherProvider, c.remoteSourceProvider, c.loggerProvider, tripHistoryHolder(g),
          c.notificationListAdapterProvider, g.activityWeakRefProvider));
      builder.setRouter((app.bottombar.LeftMenuRouter) leftMenuRouter.get());
    });
    // The navigator's name for the same screen.
    g.routers.put("LEFTMENU", router);
  }

  /** TransactionDetailNavigator: one per activity (made in Screens, by name). */
  public static j0.a.Provider transactionDetailNavigator(ActivityGraph g) {
    return Screens.transactionDetailNavigator(g);
  }

  /** WalletViewModel: one per activity (the bar's wallet badge and the MYWALLET tab). */
  public static j0.a.Provider walletViewModel(ActivityGraph g) {
    return Screens.walletViewModel(g);
  }

  /** TripHistoryHolder: one per activity (the bar and the HISTORY tab). */
  public static j0.a.Provider tripHistoryHolder(ActivityGraph g) {
    return Screens.tripHistoryHolder(g);
  }
}
