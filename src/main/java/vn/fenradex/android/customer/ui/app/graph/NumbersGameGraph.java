/*
 * Registers the NUMBERS_GAME screen. For each builder handed to its lambda, it wires an
 * interactor, a presenter, a router and a view builder that refer to one another, then stores the
 * router on the builder. The five providers live in one-element arrays, and ref is given the array
 * itself rather than its element, so a factory can be built before the slot it points to is
 * filled. The events object is looked up in the activity graph's shared store, keyed by its class.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** NUMBERS_GAME: the subcomponent of NumbersGameBuilder (app.navigation.numbersgame), made for each NumbersGameBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NumbersGameGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    // The key, the injector-provider wrapper and the builder class go together; the lambda
    // receives the builder instance it must fill.
    g.screen("NUMBERS_GAME", new app.navigation.numbersgame.NumbersGameInjectorProvider(g.injectorProvider), app.navigation.numbersgame.NumbersGameBuilder.class, builder -> {
        j0.a.Provider[] numbersGameEvents = new j0.a.Provider[1];
        j0.a.Provider[] numbersGameInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] numbersGameRouter = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        numbersGameEvents[0] = () -> g.shared(app.navigation.numbersgame.NumbersGameEvents.class, app.navigation.numbersgame.NumbersGameEventsProvider.INSTANCE);
        // The interactor is created before the view and router it depends on, which only works
        // because both reach it as ref handles over slots filled below.
        numbersGameInteractor[0] = single(new app.navigation.numbersgame.NumbersGameInteractorFactory(ref(view), ref(numbersGameRouter)));
        // The web navigation helper from Screens is stored in the activity's shared store under
        // the factory class name web.WebNavigationFactory. That factory takes no arguments, so its
        // static INSTANCE is used when it has one.
        view[0] = single(new app.navigation.numbersgame.NumbersGamePresenterFactory(ref(vb), g.activityWeakRefProvider, ref(numbersGameEvents), c.navigatorProvider, Screens.webNavigation(g)));
        numbersGameRouter[0] = single(new app.navigation.numbersgame.NumbersGameRouterProvider(ref(numbersGameInteractor), ref(view)));
        vb[0] = single(new app.navigation.numbersgame.NumbersGameViewProvider(g.containerProvider));
        // This is the lambda's first get(), and it must stay after all five slot assignments. The
        // router reaches the interactor and view through ref, and a slot of a fresh Provider[1] is
        // null until assigned.
        builder.router = (app.navigation.numbersgame.NumbersGameRouter) numbersGameRouter[0].get();
    });
  }
}
