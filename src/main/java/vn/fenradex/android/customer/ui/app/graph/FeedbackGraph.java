/*
 * Registers the FEEDBACK screen for app.trip.sheet's RouterBuilder, setting each builder's router
 * to a TripRouter. Three providers take part: a default listener, the presenter that needs it and
 * the router, and the router that needs the presenter back.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** FEEDBACK: the subcomponent of RouterBuilder (app.trip.sheet), made for each RouterBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FeedbackGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("FEEDBACK", new app.trip.sheet.RouterBuilderProvider(g.injectorProvider), app.trip.sheet.RouterBuilder.class, builder -> {
        j0.a.Provider[] defaultListener = new j0.a.Provider[1];
        j0.a.Provider[] tripFeedbackInteractor = new j0.a.Provider[1];
        j0.a.Provider[] tripRouter = new j0.a.Provider[1];
        // DefaultListenerFactory.INSTANCE is used as it is, so no new factory is made per screen;
        // it still goes through single like the others.
        defaultListener[0] = single(app.trip.sheet.DefaultListenerFactory.INSTANCE);
        tripFeedbackInteractor[0] = single(new app.trip.sheet.PresenterFactory(ref(defaultListener), ref(tripRouter), g.containerProvider, c.mapManagerProvider, c.localSourceProvider, c.remoteSourceProvider, c.configProvider, c.loggerProvider, c.tripManagerOptionalProvider, c.mapGatewayOptionalProvider));
        // The presenter got ref of this slot earlier, so the slot must be filled before the get
        // below.
        tripRouter[0] = single(new app.trip.sheet.RouterProvider(ref(tripFeedbackInteractor)));
        builder.router = (app.trip.sheet.TripRouter) tripRouter[0].get();
    });
  }
}
