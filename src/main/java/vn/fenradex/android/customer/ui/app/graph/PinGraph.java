package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** PIN: the subcomponent of PinBuilder (app.pin.entry), made for each PinBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PinGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("PIN", new app.pin.entry.ProvideRouterFactory(g.injectorProvider), app.pin.entry.PinBuilder.class, builder -> {
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] pinInteractor = new j0.a.Provider[1];
        j0.a.Provider[] pinRouter = new j0.a.Provider[1];
        // The PIN pad is opened by the top-up screen (TopUpRouter attaches "PIN"): its view builder is the
        // top-up module's PinViewProvider and its listener the top-up presenter of this activity.
        j0.a.Provider[] vb = new j0.a.Provider[1];
        vb[0] = single(new app.topup.PinViewProvider(g.containerProvider));
        view[0] = single(new app.pin.entry.PresenterFactory(ref(vb), (j0.a.Provider) () -> g.shared.get("PinInteractor.Listener")));
        pinInteractor[0] = single(new app.pin.entry.InteractorFactory(ref(view), ref(pinRouter)));
        pinRouter[0] = single(new app.pin.entry.RouterFactory(ref(pinInteractor), ref(view)));
        builder.router = (app.pin.entry.PinRouter) pinRouter[0].get();
    });
  }
}
