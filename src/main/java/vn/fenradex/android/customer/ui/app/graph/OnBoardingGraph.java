/*
 * Registers the ONBOARDING screen. For each router holder, it builds a view, a router and an
 * interactor, then hands the router over through setRouter. Only the interactor needs an array
 * slot: the router is made before it and reaches it through ref. The view is a plain provider made
 * first and given to both.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** ONBOARDING: OnBoardingSubcomponent (the pages, then SIGN). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OnBoardingGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("ONBOARDING", new app.onboarding.InjectorRouterFactory(g.injectorProvider),
        app.onboarding.OnBoardingRouterHolder.class, builder -> {
          j0.a.Provider view = single(new app.onboarding.OnBoardingViewFactory(g.containerProvider));
          j0.a.Provider[] interactor = new j0.a.Provider[1];
          // Besides the view and the interactor slot, the router factory also receives the
          // activity graph's routers provider.
          j0.a.Provider router = single(new app.onboarding.OnBoardingRouterFactory(view, ref(interactor),
              g.routersProvider));
          // The interactor is assigned after the router because its factory takes the router
          // provider directly. The interactor also takes the navigator, initializer, local source
          // and configuration providers.
          interactor[0] = single(new app.onboarding.OnBoardingInteractorFactory(view, router, c.navigatorProvider,
              c.initializerProvider, c.localSourceProvider, c.configProvider));
          // This uses the setter rather than a public field. The get() must follow the interactor
          // assignment, since the router reaches the interactor only through its slot.
          builder.setRouter((app.onboarding.OnBoardingRouter) router.get());
        });
  }
}
