/*
 * Registers the WEB screen. The view provider, interactor, presenter and router are linked through
 * one-element slots, and the resolved router goes on each builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** WEB: the subcomponent of WebRouterInjector (web), made for each WebRouterInjector the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WebGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    // WebRouterFactory takes the injector provider for the registration. WebRouterFactory2 below
    // is a separate class that builds the router from the interactor and presenter slots.
    g.screen("WEB", new web.WebRouterFactory(g.injectorProvider), web.WebRouterInjector.class, builder -> {
        j0.a.Provider[] vb = new j0.a.Provider[1];
        j0.a.Provider[] webInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] webRouter = new j0.a.Provider[1];
        vb[0] = single(new web.WebViewBuilderFactory(g.containerProvider));
        // The interactor is created before view and webRouter are filled, so it holds ref wrappers
        // to them.
        webInteractor[0] = single(new web.WebInteractorFactory(ref(view), ref(webRouter)));
        view[0] = single(new web.WebPresenterFactory(ref(vb), Screens.webNavigation(g), c.navigatorProvider, c.loggerProvider, c.configProvider));
        webRouter[0] = single(new web.WebRouterFactory2(ref(webInteractor), ref(view)));
        builder.router = (web.WebRouter) webRouter[0].get();
    });
  }
}
