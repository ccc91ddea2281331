/*
 * Registers the FAVORITEDPLACE screen: FavoritePlacesControllerFactory over the injector provider
 * builds each FavoritePlacesViewModule, and the callback sets its router. Interactor and router
 * reference each other and the view, and the view references a view-factory provider filled after
 * it. So every provider is held in a one-element array and reached through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** FAVORITEDPLACE: the subcomponent of FavoritePlacesViewModule (app.favoriteplaces), made for each FavoritePlacesViewModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FavoritePlacesGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("FAVORITEDPLACE", new app.favoriteplaces.FavoritePlacesControllerFactory(g.injectorProvider), app.favoriteplaces.FavoritePlacesViewModule.class, builder -> {
        j0.a.Provider[] favoritePlacesInteractor = new j0.a.Provider[1];
        j0.a.Provider[] favoritePlacesRouter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] favoritePlacesViewFactoryProvider = new j0.a.Provider[1];
        favoritePlacesInteractor[0] = single(new app.favoriteplaces.FavoritePlacesInteractorFactory(ref(view), ref(favoritePlacesRouter)));
        favoritePlacesRouter[0] = single(new app.favoriteplaces.FavoritePlacesRouterFactory(ref(favoritePlacesInteractor), ref(view)));
        // Besides app-wide providers, the view gets the activity's location picker from
        // Screens.locationPicker(g) and the optional map gateway provider.
        view[0] = single(new app.favoriteplaces.FavoritePlacesFactory(ref(favoritePlacesViewFactoryProvider), c.configProvider, c.remoteSourceProvider, c.errorDispatcherProvider, c.dialogQueueProvider, c.booleanStateProvider, c.userManagerProvider, Screens.locationPicker(g), c.mapGatewayOptionalProvider));
        favoritePlacesViewFactoryProvider[0] = single(new app.favoriteplaces.FavoritePlacesViewFactoryProvider(g.containerProvider));
        // Read only after all four slots are set; the cast must match what
        // FavoritePlacesRouterFactory yields.
        builder.router = (app.favoriteplaces.FavoritePlacesRouter) favoritePlacesRouter[0].get();
    });
  }
}
