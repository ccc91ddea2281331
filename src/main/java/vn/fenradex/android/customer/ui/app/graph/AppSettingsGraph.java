/*
 * Registers the APPSETTINGS screen: a router provider over the graph's injector provider, and an
 * injector for AppSettingsModule that wires a presenter, view, router and view builder, then hands
 * the router to the builder. Those providers name one another, so each sits in a one-element array
 * that ref passes on before the array is filled.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** APPSETTINGS: the subcomponent of AppSettingsModule (app.settings), made for each AppSettingsModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppSettingsGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("APPSETTINGS", new app.settings.InjectorProvider_Factory(g.injectorProvider), app.settings.AppSettingsModule.class, builder -> {
        j0.a.Provider[] appSettingsPresenter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] promoCodeRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // ref gets the array itself, so the presenter can take view and router although both slots
        // are still empty here.
        appSettingsPresenter[0] = single(new app.settings.AppSettingsPresenter_Factory(ref(view), ref(promoCodeRouter)));
        view[0] = single(new app.settings.PromoCodeFactory(ref(vb), c.navigatorProvider, c.remoteSourceProvider, c.loggerProvider, c.dialogQueueProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.localSourceProvider, c.configProvider));
        promoCodeRouter[0] = single(new app.settings.PromoCodeRouterFactory(ref(appSettingsPresenter), ref(view)));
        vb[0] = single(new app.settings.AppSettingsViewProvider_Factory(g.containerProvider));
        // Runs after all four slots are set, since resolving the router can reach through its
        // refs.
        builder.router = (app.settings.PromoCodeRouter) promoCodeRouter[0].get();
    });
  }
}
