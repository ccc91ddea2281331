/*
 * Registers the CONFIRMBOOKING screen: ConfirmRouterFactory over the graph's injector provider,
 * and an injector for RouterBuilder that wires an interactor, a presenter serving as the view, a
 * reducer and the router. The interactor and router take each other and the presenter, and the
 * presenter takes the reducer, so all four are one-element arrays linked through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** CONFIRMBOOKING: the subcomponent of RouterBuilder (app.booking.confirm), made for each RouterBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfirmBookingGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("CONFIRMBOOKING", new app.booking.confirm.ConfirmRouterFactory(g.injectorProvider), app.booking.confirm.RouterBuilder.class, builder -> {
        j0.a.Provider[] confirmBookingInteractor = new j0.a.Provider[1];
        j0.a.Provider[] confirmBookingPresenter = new j0.a.Provider[1];
        j0.a.Provider[] confirmBookingReducer = new j0.a.Provider[1];
        j0.a.Provider[] invalidPromoPresenter = new j0.a.Provider[1];
        confirmBookingInteractor[0] = single(new app.booking.confirm.ConfirmBookingInteractorFactory(ref(confirmBookingPresenter), ref(invalidPromoPresenter)));
        // The presenter takes the container provider itself, so there is no separate view builder
        // slot here; map events, promo navigator and promo code adapter come from Screens.
        confirmBookingPresenter[0] = single(new app.booking.confirm.ConfirmBookingBuilderFactory(g.containerProvider, Screens.mapEvents(g), c.mapManagerProvider, c.dialogQueueProvider, c.errorDispatcherProvider, Screens.promoNavigator(g), c.loggerProvider, g.activityWeakRefProvider, ref(confirmBookingReducer), g.glideProvider, Screens.promoCodeAdapter(g)));
        // The location picker from Screens and the location tracker go only to the reducer, which
        // the presenter holds through ref.
        confirmBookingReducer[0] = single(new app.booking.confirm.ConfirmBookingFactory(c.tripManagerOptionalProvider, c.remoteSourceProvider, c.navigatorProvider, c.errorDispatcherProvider, c.loggerProvider, Screens.locationPicker(g), c.locationTrackerProvider));
        invalidPromoPresenter[0] = single(new app.booking.confirm.ConfirmBookingRouterFactory(ref(confirmBookingInteractor), ref(confirmBookingPresenter)));
        // The router is InvalidPromoPresenter (a router over ConfirmBookingInteractor); the view is
        // ConfirmBookingPresenter.
        builder.router = (app.booking.confirm.InvalidPromoPresenter) invalidPromoPresenter[0].get();
    });
  }
}
