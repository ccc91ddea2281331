/*
 * Registers the TRANSACTIONDETAIL screen. The interactor, router, presenter and view provider are
 * created through one-element slots, and the resolved router is placed on each builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** TRANSACTIONDETAIL: the subcomponent of TransactionDetailComponent (transactiondetail), made for each TransactionDetailComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TransactionDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("TRANSACTIONDETAIL", new transactiondetail.RouterFactory(g.injectorProvider), transactiondetail.TransactionDetailComponent.class, builder -> {
        j0.a.Provider[] transactionDetailInteractor = new j0.a.Provider[1];
        j0.a.Provider[] transactionDetailRouter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The interactor and router take each other through ref, and both also take the presenter
        // slot, which is only filled two steps later. ref lets them capture the empty slots now.
        transactionDetailInteractor[0] = single(new transactiondetail.TransactionDetailInteractorFactory(ref(view), ref(transactionDetailRouter)));
        transactionDetailRouter[0] = single(new transactiondetail.TransactionDetailRouterFactory(ref(transactionDetailInteractor), ref(view)));
        // The presenter's only inputs are the view provider slot and
        // Screens.transactionDetailNavigator(g).
        view[0] = single(new transactiondetail.TransactionDetailPresenterFactory(ref(vb), Screens.transactionDetailNavigator(g)));
        vb[0] = single(new transactiondetail.TransactionDetailViewFactory(g.containerProvider));
        // By this point all four slots hold values, so each ref in the chain resolves when the
        // router is requested.
        builder.router = (transactiondetail.TransactionDetailRouter) transactionDetailRouter[0].get();
    });
  }
}
