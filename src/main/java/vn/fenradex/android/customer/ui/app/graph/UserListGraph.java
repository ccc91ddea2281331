/*
 * Registers the USERLIST screen. The interactor, presenter, router and view holder provider are
 * linked through one-element slots, and the router is placed on each builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** USERLIST: the subcomponent of UserListModule (app.userlist), made for each UserListModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UserListGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("USERLIST", new app.userlist.InjectorProvider(g.injectorProvider), app.userlist.UserListModule.class, builder -> {
        j0.a.Provider[] userListInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] userListRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The registration above uses app.userlist.InjectorProvider, while this line uses
        // app.userlist.InteractorProvider. These are two different classes whose names differ by
        // one word.
        userListInteractor[0] = single(new app.userlist.InteractorProvider(ref(view), ref(userListRouter)));
        // The presenter takes Screens.userDetailState(g), the same call UserDetailGraph makes. It
        // also takes navigation, the dialog queue, the boolean state and the glide provider.
        view[0] = single(new app.userlist.PresenterFactory(ref(vb), Screens.userListNavigation(g), c.dialogQueueProvider, c.errorDispatcherProvider, c.remoteSourceProvider, c.navigatorProvider, c.configProvider, Screens.userDetailState(g), c.booleanStateProvider, g.glideProvider));
        userListRouter[0] = single(new app.userlist.RouterProvider(ref(userListInteractor), ref(view)));
        vb[0] = single(new app.userlist.ViewHolderProvider(g.containerProvider));
        // The router is requested after vb[0] is assigned, so the presenter's view provider can
        // resolve.
        builder.router = (app.userlist.UserListRouter) userListRouter[0].get();
    });
  }
}
