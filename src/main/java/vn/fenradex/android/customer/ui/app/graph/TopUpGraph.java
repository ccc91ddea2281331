/*
 * Registers the TOPUP_SCREEN screen. The interactor, presenter, router and view provider are wired
 * through one-element slots, and the router is placed on the builder. The presenter is then
 * published in the activity graph's shared map for another screen to look up.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** TOPUP_SCREEN: the subcomponent of TopUpModule (app.topup), made for each TopUpModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TopUpGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("TOPUP_SCREEN", new app.topup.InjectorRouterProvider(g.injectorProvider), app.topup.TopUpModule.class, builder -> {
        j0.a.Provider[] topUpInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] topUpRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The interactor is created before the presenter and router it needs. Both therefore
        // arrive through ref and are read only once those slots are filled.
        topUpInteractor[0] = single(new app.topup.TopUpInteractorProvider(ref(view), ref(topUpRouter)));
        // The presenter also takes ref(topUpRouter), so presenter and router refer to each other.
        // It draws on more providers than any other piece in this graph, including
        // activityRefProvider and Screens.documentNavigator(g).
        view[0] = single(new app.topup.TopUpPresenterFactory(ref(vb), Screens.topUpState(g), c.navigatorProvider, c.userManagerProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.dialogQueueProvider, c.remoteSourceProvider, ref(topUpRouter), c.configProvider, c.localSourceProvider, g.activityRefProvider, Screens.documentNavigator(g)));
        topUpRouter[0] = single(new app.topup.TopUpRouterProvider(ref(topUpInteractor), ref(view), g.routersProvider));
        vb[0] = single(new app.topup.TopUpViewProvider(g.containerProvider));
        builder.router = (app.topup.TopUpRouter) topUpRouter[0].get();
        // The PIN pad this screen opens reports to its presenter (PinGraph).
        g.shared.put("PinInteractor.Listener", view[0].get());
    });
  }
}
