/*
 * Registers the DROPLOCATION2 screen. g.screen gets the key, a ViewRouterProvider over the
 * injector provider, the MapBuilder class and a callback that gives each builder its router.
 * Inside the callback, four providers are wired through one-element arrays. The presenter factory
 * needs the router-side object, and the router factory needs the presenter back, so each factory
 * is handed ref of a slot that a later line fills.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** DROPLOCATION2: the subcomponent of MapBuilder (app.droplocation.ui), made for each MapBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DropLocationGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("DROPLOCATION2", new app.droplocation.ui.ViewRouterProvider(g.injectorProvider), app.droplocation.ui.MapBuilder.class, builder -> {
        j0.a.Provider[] dropLocationPresenter = new j0.a.Provider[1];
        j0.a.Provider[] dropLocationPresenter2 = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        dropLocationPresenter[0] = single(new app.droplocation.ui.DropLocationPresenterFactory(ref(view), ref(dropLocationPresenter2)));
        // Uses the same Screens.mapLayout(g) call as the map screen for its layout input.
        dropLocationPresenter2[0] = single(new app.droplocation.ui.DropLocationRouterFactory(ref(dropLocationPresenter), ref(view), Screens.mapLayout(g)));
        view[0] = single(new app.droplocation.ui.ViewModelFactory(ref(vb), Screens.mapStateHolder(g), c.mapManagerProvider, c.configProvider, c.errorDispatcherProvider, c.loggerProvider));
        vb[0] = single(new app.droplocation.ui.DropLocationViewProvider(g.containerProvider));
        // Kept last so that every slot is filled before the cycle is first resolved through the
        // refs above.
        builder.router = (app.droplocation.ui.DropLocationPresenter2) dropLocationPresenter2[0].get();
    });
  }
}
