/*
 * Registers the SPLASH screen and puts the router on the builder. The view depends on the
 * container and config, and the router on the view, a forward reference to the interactor and the
 * routers provider. The interactor depends on the view, the router and the navigator, initializer,
 * config, user, logger and error providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** SPLASH: SplashBuilder's subcomponent (view, interactor and router of one splash screen). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SplashGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("SPLASH", new app.splash.RouterFactory(g.injectorProvider), app.splash.SplashRouterBuilder.class,
        builder -> {
          j0.a.Provider view = single(new app.splash.SplashViewFactory(g.containerProvider, c.configProvider));
          // Declared before the router because the router's factory needs the interactor, which
          // can only be built after the router exists.
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider router = single(new app.splash.SplashRouterFactory(view, ref(interactor), g.routersProvider));
          interactor[0] = single(new app.splash.SplashInteractorFactory(view, router, c.navigatorProvider,
              c.initializerProvider, c.configProvider, c.userManagerProvider, c.loggerProvider,
              c.errorDispatcherProvider));
          // get comes after interactor[0] is assigned, so the forward reference is filled by then.
          builder.router = (app.splash.SplashRouter) router.get();
        });
  }
}
