/*
 * Registers the SETUPLOCATION screen for an activity graph. Each builder gets a view, a router and
 * an interactor, wired from the activity graph and the application component c, and keeps the
 * router.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** SETUPLOCATION: SetupLocationBuilder's subcomponent (location permission, then BOTTOMBAR). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetupLocationGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("SETUPLOCATION", new app.setup.location.RouterFactory(g.injectorProvider),
        app.setup.location.SetupLocationRib.class, builder -> {
          j0.a.Provider view = single(new app.setup.location.SetupLocationViewFactory(g.containerProvider));
          // The router is built before the interactor it depends on. It therefore gets the
          // interactor through ref on this one-element slot, which is only filled in the next
          // step.
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider router = single(new app.setup.location.SetupLocationRouterFactory(view, ref(interactor),
              g.routersProvider));
          interactor[0] = single(new app.setup.location.SetupLocationInteractorFactory(view, router,
              c.navigatorProvider, c.locationTrackerProvider, c.localSourceProvider, g.activityRefProvider,
              c.configProvider));
          // router.get() runs last, so interactor[0] is already set when the router's factory
          // resolves it.
          builder.setRouter((app.setup.location.SetupLocationRouter) router.get());
        });
  }
}
