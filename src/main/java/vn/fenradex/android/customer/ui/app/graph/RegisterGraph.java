/*
 * Registers the REGISTER screen. For each RegisterRouterBuilder, it wires a view, an interactor
 * and a router, all held in array slots, then stores the router on the builder. The view factory
 * builds from the container and takes remote data, the web navigation helper, the user manager,
 * the dialog queue, the navigator, the image loader, the activity reference and the profile form
 * provider. The interactor takes the view and router by ref, app services, and a
 * LocationPickAppRouter of its own.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * REGISTER: RegisterRouterBuilder's subcomponent, the profile form a new account fills in (the
 * navigator sends a user whose profile is required here). RegisterView is also the interactor's
 * camera listener; the photo comes through LocationPickAppRouter (camera or gallery).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RegisterGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("REGISTER", new app.register.RegisterRouterFactory(g.injectorProvider), app.register.RegisterRouterBuilder.class,
        builder -> {
          j0.a.Provider[] view = new j0.a.Provider[1];
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider[] router = new j0.a.Provider[1];
          view[0] = single(new app.register.PickLocationPresenterFactory(g.containerProvider, c.remoteSourceProvider,
              Screens.webNavigation(g), c.userManagerProvider, c.dialogQueueProvider, c.navigatorProvider,
              g.glideProvider, g.activityWeakRefProvider, c.profileFormProvider));
          interactor[0] = single(new app.register.PickLocationInteractorFactory(ref(view), ref(router),
              c.navigatorProvider, c.booleanStateProvider, c.userManagerProvider, c.dialogQueueProvider,
              c.errorDispatcherProvider, c.configProvider, g.activityWeakRefProvider,
              single(app.shared.LocationPickAppRouter::new)));
          // The router type here is ScreenViewPresenter, made by ScreenViewPresenterFactory from
          // the view and interactor slots.
          router[0] = single(new app.register.ScreenViewPresenterFactory(ref(view), ref(interactor)));
          // This must come after all three slots are filled.
          builder.router = (app.register.ScreenViewPresenter) router[0].get();
        });
  }
}
