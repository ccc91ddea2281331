/*
 * Registers the VERIFYPROFILE screen. A PaymentScreen, a presenter, a view presenter and a view
 * provider are linked through one-element slots, and the PaymentScreen is what the builder keeps
 * as its router.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** VERIFYPROFILE: the subcomponent of VerifyProfileComponent (app.verifyprofile), made for each VerifyProfileComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class VerifyProfileGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("VERIFYPROFILE", new app.verifyprofile.RouterProviderFactory(g.injectorProvider), app.verifyprofile.VerifyProfileComponent.class, builder -> {
        j0.a.Provider[] paymentScreen = new j0.a.Provider[1];
        j0.a.Provider[] verifyProfilePresenter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // PaymentScreen and VerifyProfilePresenter name each other, and PaymentScreen also needs
        // view, which is filled two steps later. All of these are read through ref.
        paymentScreen[0] = single(new app.verifyprofile.PaymentScreenFactory(ref(verifyProfilePresenter), ref(view)));
        verifyProfilePresenter[0] = single(new app.verifyprofile.VerifyProfilePresenterFactory(ref(view), ref(paymentScreen)));
        // This presenter takes the most inputs in the graph, including Screens.paymentVerifier(g),
        // Screens.editDataInput(g) and Screens.topUpState(g). topUpState is the same call
        // TopUpGraph and TopUpRoutingGraph make.
        view[0] = single(new app.verifyprofile.PresenterFactory(ref(vb), c.configProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.dialogQueueProvider, c.remoteSourceProvider, c.navigatorProvider, Screens.paymentVerifier(g), Screens.editDataInput(g), Screens.topUpState(g)));
        vb[0] = single(new app.verifyprofile.ViewBuilderFactory(g.containerProvider));
        // get comes after vb[0] is assigned, so every slot the chain reads is filled.
        builder.router = (app.verifyprofile.PaymentScreen) paymentScreen[0].get();
    });
  }
}
