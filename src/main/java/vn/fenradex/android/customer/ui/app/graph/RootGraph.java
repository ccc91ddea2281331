/*
 * Registers the ROOT screen. For each RootModule builder, it builds a router over the activity's
 * container, router map and activity reference, then an interactor, and hands the router to the
 * builder. The router is made first and holds the interactor slot by ref. The interactor then
 * takes the router provider directly, a presenter from RootPresenterProvider.INSTANCE wrapped in
 * single, and navigation, map, logging, location and trip providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * ROOT: RootComponent's subcomponent. RootModule (the builder) gets its RootRouter, whose view is
 * the activity's container and whose children are the screens of the router map.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RootGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("ROOT", new app.root.routes.RootRouterProvider(g.injectorProvider), app.root.routes.RootModule.class,
        builder -> {
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider router = single(new app.root.routes.RouterModule(g.containerProvider, ref(interactor),
              c.loggerProvider, g.routersProvider, g.activityWeakRefProvider));
          interactor[0] = single(new app.root.RootInteractorFactory(single(app.root.RootPresenterProvider.INSTANCE),
              router, c.navigatorProvider, c.mapGatewayOptionalProvider, c.loggerProvider,
              c.locationTrackerProvider, c.tripManagerOptionalProvider));
          // This must follow the interactor assignment, since the router reaches the interactor
          // only through its slot.
          builder.router = (app.root.routes.RootRouter) router.get();
        });
  }
}
