/*
 * Registers the USERDETAIL screen. The interactor, presenter, router and view provider are created
 * through one-element slots, and the resolved router goes on each builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** USERDETAIL: the subcomponent of UserDetailModule (app.userdetail), made for each UserDetailModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UserDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("USERDETAIL", new app.userdetail.RouterProvider(g.injectorProvider), app.userdetail.UserDetailModule.class, builder -> {
        j0.a.Provider[] userDetailInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] userDetailRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The interactor is assigned first, while view and userDetailRouter are still empty. ref
        // defers those reads until the router is requested.
        userDetailInteractor[0] = single(new app.userdetail.InteractorProvider(ref(view), ref(userDetailRouter)));
        // UserListGraph passes Screens.userDetailState(g) to its presenter as well, so both
        // screens are wired to the result of that call for the same activity graph.
        view[0] = single(new app.userdetail.UserDetailPresenterProvider(ref(vb), Screens.userDetailState(g), c.booleanStateProvider, c.errorDispatcherProvider, c.remoteSourceProvider, c.configProvider, g.glideProvider));
        userDetailRouter[0] = single(new app.userdetail.UserDetailRouterProvider(ref(userDetailInteractor), ref(view)));
        vb[0] = single(new app.userdetail.ViewBuilderProvider(g.containerProvider));
        // The cast names UserDetailRouter. Whatever UserDetailRouterProvider returns must be of
        // that type, or the cast throws ClassCastException.
        builder.router = (app.userdetail.UserDetailRouter) userDetailRouter[0].get();
    });
  }
}
