/*
 * Registers the CREATETRANSACTION screen: CreateTransactionInjectorProvider over the graph's
 * injector provider, and an injector for CreateTransactionModule that wires an interactor, router,
 * view and view builder, sets the builder's router and then stores the built view in g.shared
 * under CreateTransaction.View. Interactor, router and view refer to one another, so they are
 * one-element arrays linked through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** CREATETRANSACTION: the subcomponent of CreateTransactionModule (app.transaction.create), made for each CreateTransactionModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CreateTransactionGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("CREATETRANSACTION", new app.transaction.create.CreateTransactionInjectorProvider(g.injectorProvider), app.transaction.create.CreateTransactionModule.class, builder -> {
        j0.a.Provider[] createTransactionInteractor = new j0.a.Provider[1];
        j0.a.Provider[] createTransactionRouter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        createTransactionInteractor[0] = single(new app.transaction.create.CreateTransactionInteractorFactory(ref(view), ref(createTransactionRouter), Screens.createTransactionNavigation(g)));
        // Only the router gets g.routersProvider; the interactor instead gets the transaction
        // navigation from Screens.
        createTransactionRouter[0] = single(new app.transaction.create.CreateTransactionRouterFactory(ref(createTransactionInteractor), ref(view), g.routersProvider));
        view[0] = single(new app.transaction.create.CreateTransactionViewFactory(ref(vb), c.navigatorProvider, c.configProvider));
        vb[0] = single(new app.transaction.create.CreateTransactionBuilderProvider(g.containerProvider));
        // Taken before the view is stored below, and only after every slot is filled, so the refs
        // the router reaches resolve.
        builder.router = (app.transaction.create.CreateTransactionRouter) createTransactionRouter[0].get();
        // Its channel list child (TOPUP or WITHDRAW) shows its rows in this screen's view.
        g.shared.put("CreateTransaction.View", view[0].get());
    });
  }
}
