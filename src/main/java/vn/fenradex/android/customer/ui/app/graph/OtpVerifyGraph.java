/*
 * Registers the OTPVERIFY screen. For each router builder, it wires a view, a router and an
 * interactor, then stores the router on the builder. The view and router are plain providers; only
 * the interactor needs an array slot, because the router is made before it and takes it by ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** OTPVERIFY: OtpVerifyComponent (the code sent by SMS). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OtpVerifyGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("OTPVERIFY", new app.otpverify.OtpVerifyPresenterFactory(g.injectorProvider),
        app.otpverify.OtpRouterBuilder.class, builder -> {
          j0.a.Provider view = single(new app.otpverify.OtpVerifyViewFactory(g.containerProvider));
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider router = single(new app.otpverify.OtpVerifyRouterFactory(view, ref(interactor)));
          // The interactor receives the view and router providers themselves, plus app-wide
          // navigator, state, error, user, dialog, logger and configuration providers, all passed
          // as providers rather than values.
          interactor[0] = single(new app.otpverify.OtpVerifyInteractorFactory(view, router, c.navigatorProvider,
              c.booleanStateProvider, c.errorDispatcherProvider, c.userManagerProvider,
              c.dialogQueueProvider, c.loggerProvider, c.configProvider));
          // This must come after the interactor slot is filled, since the router reaches the
          // interactor only through that slot.
          builder.router = (app.otpverify.OtpVerifyRouter) router.get();
        });
  }
}
