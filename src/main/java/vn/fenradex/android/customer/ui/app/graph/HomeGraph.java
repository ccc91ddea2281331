/*
 * Registers the HOME screen for HomeComponent, setting each builder's router to a HomeRouter. The
 * slot named homeNavigationPresenter takes only app and activity providers, so it has no cycle.
 * The rest form one: homePresenter needs homePresenter2 and the router, homePresenter2 needs the
 * navigation slot, and the router needs both presenters.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** HOME: the subcomponent of HomeComponent (app.home.presenter), made for each HomeComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HomeGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("HOME", new app.home.presenter.HomeRouterModule(g.injectorProvider), app.home.presenter.HomeComponent.class, builder -> {
        j0.a.Provider[] homeNavigationPresenter = new j0.a.Provider[1];
        j0.a.Provider[] homePresenter = new j0.a.Provider[1];
        j0.a.Provider[] homePresenter2 = new j0.a.Provider[1];
        j0.a.Provider[] homeRouter = new j0.a.Provider[1];
        homeNavigationPresenter[0] = single(new app.home.presenter.HomeScreenFactory(c.remoteSourceProvider, c.localSourceProvider, c.userManagerProvider, c.configProvider, c.loggerProvider, g.glideProvider));
        homePresenter[0] = single(new app.home.presenter.HomePresenterFactory(ref(homePresenter2), ref(homeRouter), c.mapManagerProvider));
        // This factory takes the promo and web navigation holders from Screens along with the
        // activity weak reference. So it depends on the activity graph g as well as on the app
        // component.
        homePresenter2[0] = single(new app.home.presenter.HomeViewFactory(g.containerProvider, c.configProvider, c.remoteSourceProvider, c.tripManagerOptionalProvider, c.navigatorProvider, ref(homeNavigationPresenter), c.errorDispatcherProvider, c.localSourceProvider, Screens.promoNavigator(g), Screens.webNavigation(g), c.dialogQueueProvider, c.loggerProvider, g.activityWeakRefProvider, g.glideProvider));
        homeRouter[0] = single(new app.home.presenter.HomeRouterFactory(ref(homePresenter), ref(homePresenter2)));
        // Comes last so the refs handed out above all point at filled slots.
        builder.router = (app.home.presenter.HomeRouter) homeRouter[0].get();
    });
  }
}
