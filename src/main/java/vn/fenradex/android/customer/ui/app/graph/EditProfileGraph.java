/*
 * Registers the EDITPROFILE screen for ProfileComponent in app.profile.detail; the callback builds
 * four providers and hands the router to the builder. The view needs the slot named
 * cameraNavigator. The interactor needs view and router, the router needs interactor and view, and
 * that slot needs the router. So all four live in one-element arrays passed through ref, and they
 * are read only after the last assignment.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** EDITPROFILE: the subcomponent of ProfileComponent (app.profile.detail), made for each ProfileComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EditProfileGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("EDITPROFILE", new app.profile.detail.RouterFactory(g.injectorProvider), app.profile.detail.ProfileComponent.class, builder -> {
        j0.a.Provider[] editProfileHolder = new j0.a.Provider[1];
        j0.a.Provider[] profileInteractor = new j0.a.Provider[1];
        j0.a.Provider[] profileRouter = new j0.a.Provider[1];
        j0.a.Provider[] cameraNavigator = new j0.a.Provider[1];
        // Takes the widest set of inputs on this screen, mixing app-level providers from c with
        // activity ones from g such as activityRefProvider and glideProvider.
        editProfileHolder[0] = single(new app.profile.detail.ProfileViewFactory(g.containerProvider, Screens.editDataInput(g), c.navigatorProvider, c.userManagerProvider, c.configProvider, c.remoteSourceProvider, c.errorDispatcherProvider, c.booleanStateProvider, c.dialogQueueProvider, c.localSourceProvider, g.activityRefProvider, Screens.documentNavigator(g), g.glideProvider, ref(cameraNavigator)));
        profileInteractor[0] = single(new app.profile.detail.ProfileInteractorFactory(ref(editProfileHolder), ref(profileRouter), g.activityRefProvider));
        profileRouter[0] = single(new app.profile.detail.ProfileRouterFactory(ref(profileInteractor), ref(editProfileHolder), c.loggerProvider, g.routersProvider));
        cameraNavigator[0] = single(new app.profile.detail.PresenterFactory(g.routersProvider, ref(profileRouter)));
        builder.router = (app.profile.detail.ProfileRouter) profileRouter[0].get();
    });
  }
}
