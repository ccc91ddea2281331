/*
 * Binds the ADDTIP screen into the activity graph. Its router provider is an InjectorRouterFactory
 * over the activity's screen injector. Injecting an AddTipModule wires four memoised providers
 * that depend on each other in a cycle.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** ADDTIP: the subcomponent of AddTipModule (app.addtip), made for each AddTipModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AddTipGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("ADDTIP", new app.addtip.InjectorRouterFactory(g.injectorProvider), app.addtip.AddTipModule.class, builder -> {
        // Each factory reads its peers through ref() over a one-slot array, so the providers can
        // point at one another before all are assigned. Every slot must be filled before the first
        // get() below.
        j0.a.Provider[] addTipPresenter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] screenTransitionPresenter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        addTipPresenter[0] = single(new app.addtip.AddTipPresenterFactory(ref(view), ref(screenTransitionPresenter), c.tripManagerOptionalProvider));
        view[0] = single(new app.addtip.AddTipViewFactory(ref(vb), c.tripManagerOptionalProvider, c.errorDispatcherProvider));
        screenTransitionPresenter[0] = single(new app.addtip.ScreenTransitionPresenterFactory(ref(addTipPresenter), ref(view)));
        vb[0] = single(new app.addtip.AddTipBuilderFactory(g.containerProvider));
        // The arrays and providers are made anew on each injection, so every AddTipModule gets its
        // own presenters and view, memoised only within that injection.
        builder.router = (app.addtip.ScreenTransitionPresenter) screenTransitionPresenter[0].get();
    });
  }
}
