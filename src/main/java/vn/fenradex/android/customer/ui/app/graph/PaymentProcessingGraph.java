/*
 * Registers the PAYMENTPROCESSING screen. For each PaymentModule builder, it wires an interactor,
 * a presenter, a router and a processing view builder, then stores the router on the builder. All
 * four providers sit in array slots passed by ref, so a factory can be built before the slot it
 * refers to is filled; for example, the interactor is made before the presenter and router it
 * takes. The presenter and router both take the optional trip manager and the configuration; the
 * presenter also takes the optional map gateway.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** PAYMENTPROCESSING: the subcomponent of PaymentModule (app.navigation.payment), made for each PaymentModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PaymentProcessingGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("PAYMENTPROCESSING", new app.navigation.payment.RouterInjectionFactory(g.injectorProvider), app.navigation.payment.PaymentModule.class, builder -> {
        j0.a.Provider[] paymentInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] paymentRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        paymentInteractor[0] = single(new app.navigation.payment.PaymentInteractorFactory(ref(view), ref(paymentRouter)));
        // The presenter draws most of the app services: navigator, logger, dialog queue and error
        // dispatcher, plus the activity's weak reference for reaching the activity.
        view[0] = single(new app.navigation.payment.PaymentPresenterFactory(ref(vb), c.tripManagerOptionalProvider, c.mapGatewayOptionalProvider, c.navigatorProvider, g.activityWeakRefProvider, c.loggerProvider, c.dialogQueueProvider, c.errorDispatcherProvider, c.configProvider));
        paymentRouter[0] = single(new app.navigation.payment.PaymentRouterFactory(ref(paymentInteractor), ref(view), c.configProvider, c.tripManagerOptionalProvider));
        vb[0] = single(new app.navigation.payment.ProcessingViewFactory(g.containerProvider));
        // This first get() must stay after all four slot assignments.
        builder.router = (app.navigation.payment.PaymentRouter) paymentRouter[0].get();
    });
  }
}
