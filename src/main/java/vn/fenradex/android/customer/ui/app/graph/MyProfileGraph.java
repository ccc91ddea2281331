/*
 * Registers the MYPROFILE screen for app.rider.profile's ProfileComponent and gives each builder a
 * MyProfileRouter. The view depends on the view-builder slot filled last, the router on interactor
 * and view, and the interactor on view and router. So each provider sits in a one-element array
 * reached through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** MYPROFILE: the subcomponent of ProfileComponent (app.rider.profile), made for each ProfileComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MyProfileGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("MYPROFILE", new app.rider.profile.RouterFactory(g.injectorProvider), app.rider.profile.ProfileComponent.class, builder -> {
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] myProfileRouter = new j0.a.Provider[1];
        j0.a.Provider[] profileInteractor = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        view[0] = single(new app.rider.profile.PresenterFactory(ref(vb), c.remoteSourceProvider, c.configProvider, c.loggerProvider, g.glideProvider));
        myProfileRouter[0] = single(new app.rider.profile.RouterFactory2(ref(profileInteractor), ref(view)));
        // The interactor draws many of its collaborators from Screens: web navigation, the
        // favorite-places route holder, user list navigation and the promo code adapter, all taken
        // from the activity graph g.
        profileInteractor[0] = single(new app.rider.profile.InteractorFactory(ref(view), ref(myProfileRouter), c.navigatorProvider, Screens.webNavigation(g), c.dialogQueueProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.remoteSourceProvider, c.userManagerProvider, Screens.favoritePlacesRouteHolder(g), Screens.userListNavigation(g), Screens.promoCodeAdapter(g)));
        vb[0] = single(new app.rider.profile.ProfileViewFactory(g.containerProvider));
        // Read after every slot is set; otherwise the router's refs would find an empty slot.
        builder.router = (app.rider.profile.MyProfileRouter) myProfileRouter[0].get();
    });
  }
}
