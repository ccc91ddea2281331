/*
 * Registers the MYWALLET screen. The presenter, view provider, interactor and router are linked
 * through one-element slots, and the router is placed on each builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** MYWALLET: the subcomponent of WalletScreen (app.wallet), made for each WalletScreen the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WalletGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("MYWALLET", new app.wallet.RouterFactoryProvider(g.injectorProvider), app.wallet.WalletScreen.class, builder -> {
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        j0.a.Provider[] walletInteractor = new j0.a.Provider[1];
        j0.a.Provider[] walletRouter = new j0.a.Provider[1];
        // The presenter is assigned first and reaches its view provider through ref(vb), which is
        // filled on the next step. Screens.historyListParams(g) is the same call WithdrawGraph's
        // interactor makes.
        view[0] = single(new app.wallet.WalletPresenterProvider(ref(vb), Screens.walletViewModel(g), Screens.historyListParams(g), c.userManagerProvider, c.errorDispatcherProvider, c.configProvider, c.navigatorProvider, c.remoteSourceProvider, Screens.createTransactionNavigation(g), c.subjectHolderProvider));
        vb[0] = single(new app.wallet.WalletViewProvider(g.containerProvider));
        // Besides its two slots, the interactor reads configProvider directly from the application
        // component.
        walletInteractor[0] = single(new app.wallet.WalletInteractorProvider(ref(view), ref(walletRouter), c.configProvider));
        walletRouter[0] = single(new app.wallet.WalletRouterProvider(ref(walletInteractor), ref(view)));
        // All four slots are filled before the router is requested, so every ref resolves.
        builder.router = (app.wallet.WalletRouter) walletRouter[0].get();
    });
  }
}
