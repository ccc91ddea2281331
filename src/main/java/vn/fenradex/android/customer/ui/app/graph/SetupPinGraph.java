/*
 * Registers the SETUPPIN screen. Inside the builder lambda, four one-element slots let the
 * presenter, interactor, router and view builder refer to each other, and the finished router is
 * put on the builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** SETUPPIN: the subcomponent of PinSetupModule (app.pin.setup), made for each PinSetupModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetupPinGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("SETUPPIN", new app.pin.setup.PinSetupInjectorProvider(g.injectorProvider), app.pin.setup.PinSetupModule.class, builder -> {
        // Every dependency in this lambda goes through ref, so the assignments below can come in
        // any order. The only rule is that all four slots are filled before the router is
        // requested at the end.
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] pinSetupInteractor = new j0.a.Provider[1];
        j0.a.Provider[] pinSetupRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        view[0] = single(new app.pin.setup.PinSetupPresenterFactory(ref(vb), c.userManagerProvider, c.remoteSourceProvider, c.navigatorProvider, c.dialogQueueProvider, c.booleanStateProvider, c.configProvider));
        pinSetupInteractor[0] = single(new app.pin.setup.PinSetupInteractorFactory(ref(view), ref(pinSetupRouter)));
        pinSetupRouter[0] = single(new app.pin.setup.PinSetupRouterFactory(ref(pinSetupInteractor), ref(view)));
        // view[0] captured ref(vb) before this assignment, so the view provider must not be
        // resolved until vb[0] exists. The router get below is the first request made in this
        // lambda.
        vb[0] = single(new app.pin.setup.BuilderProvider(g.containerProvider));
        builder.router = (app.pin.setup.PinSetupRouter) pinSetupRouter[0].get();
    });
  }
}
