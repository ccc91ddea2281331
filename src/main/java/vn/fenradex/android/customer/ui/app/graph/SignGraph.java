/*
 * Registers the SIGN screen and puts the router on the builder. The view is built from the
 * container, logger and config. The router is built from the view and a forward reference to the
 * interactor, and the interactor from the view, the router and several application-wide providers.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** SIGN: SignComponent (phone number entry). LoadingState is the app's BooleanState. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SignGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("SIGN", new app.signin.SignRouterProviderFactory(g.injectorProvider), app.signin.SignRouterBuilder.class,
        builder -> {
          j0.a.Provider view = single(new app.signin.SignViewFactory(g.containerProvider, c.loggerProvider,
              c.configProvider));
          // This interactor slot exists because the router needs the interactor before the
          // interactor is built. ref defers reading the slot until the router is resolved.
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          j0.a.Provider router = single(new app.signin.SignRouterFactory(view, ref(interactor)));
          interactor[0] = single(new app.signin.SignInteractorFactory(view, router, c.navigatorProvider,
              c.booleanStateProvider, c.userManagerProvider, c.loggerProvider, c.configProvider,
              c.localSourceProvider, c.errorDispatcherProvider));
          // The router is resolved only after interactor[0] is assigned, which keeps the forward
          // reference from reading an empty slot.
          builder.router = (app.signin.SignRouter) router.get();
        });
  }
}
