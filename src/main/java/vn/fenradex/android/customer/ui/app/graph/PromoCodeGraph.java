/*
 * Registers the PROMOCODE screen. For each PromoCodeComponent builder, it wires a screen
 * interactor, a view router and a view builder through three array slots, then passes the router
 * to the builder's setRouter. The interactor takes the view builder and router by ref, together
 * with navigator, error, trip, remote data and configuration providers. It also takes two helpers
 * from Screens: the promo navigator and the promo code adapter.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** PROMOCODE: the subcomponent of PromoCodeComponent (app.promocode.rib), made for each PromoCodeComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PromoCodeGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("PROMOCODE", new app.promocode.rib.PromoCodeProvider(g.injectorProvider), app.promocode.rib.PromoCodeComponent.class, builder -> {
        j0.a.Provider[] promoCodeInteractor = new j0.a.Provider[1];
        j0.a.Provider[] promoCodeViewRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // Screens.promoNavigator builds its factory from the navigator. promoCodeAdapter takes no
        // arguments, so Screens.make uses its factory's static INSTANCE when one exists; if the
        // result is a Provider, make returns its get().
        promoCodeInteractor[0] = single(new app.promocode.rib.PromoCodeScreenFactory(ref(vb), ref(promoCodeViewRouter), c.navigatorProvider, c.errorDispatcherProvider, c.tripManagerOptionalProvider, c.remoteSourceProvider, Screens.promoNavigator(g), c.configProvider, Screens.promoCodeAdapter(g)));
        promoCodeViewRouter[0] = single(new app.promocode.rib.PromoCodeViewRouterFactory(ref(vb), ref(promoCodeInteractor)));
        // The view builder needs the activity's weak reference as well as the container.
        vb[0] = single(new app.promocode.rib.PromoCodeViewProvider(g.containerProvider, g.activityWeakRefProvider));
        // The router slot is read only here, after all three assignments.
        builder.setRouter((app.promocode.rib.PromoCodeViewRouter) promoCodeViewRouter[0].get());
    });
  }
}
