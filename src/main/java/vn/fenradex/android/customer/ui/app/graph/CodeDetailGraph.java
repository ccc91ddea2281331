/*
 * Registers the CODEDETAIL promo code detail screen: PromoInjectorFactory over the graph's
 * injector provider, and an injector for PromoRouterInjector that wires a controller, view,
 * interactor and view builder, then makes the CodeDetailController the builder's router.
 * Controller and interactor each take the other and the view, so the providers sit in one-element
 * arrays linked through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** CODEDETAIL: the subcomponent of PromoRouterInjector (app.promocode.detail), made for each PromoRouterInjector the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CodeDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("CODEDETAIL", new app.promocode.detail.PromoInjectorFactory(g.injectorProvider), app.promocode.detail.PromoRouterInjector.class, builder -> {
        j0.a.Provider[] codeDetailController = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] promoInteractor = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        codeDetailController[0] = single(new app.promocode.detail.CodeDetailControllerFactory(ref(view), ref(promoInteractor)));
        // The promo navigator comes from Screens for this activity graph, and the trip manager
        // provider is given to both the view and the interactor.
        view[0] = single(new app.promocode.detail.CodeDetailPresenterFactory(ref(vb), Screens.promoNavigator(g), c.configProvider, c.tripManagerOptionalProvider, c.errorDispatcherProvider, g.glideProvider));
        promoInteractor[0] = single(new app.promocode.detail.PromoInteractorFactory(ref(view), ref(codeDetailController), c.tripManagerOptionalProvider));
        vb[0] = single(new app.promocode.detail.PromoViewFactory(g.containerProvider));
        builder.router = (app.promocode.detail.CodeDetailController) codeDetailController[0].get();
    });
  }
}
