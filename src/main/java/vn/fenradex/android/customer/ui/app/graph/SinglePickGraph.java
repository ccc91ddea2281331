/*
 * Registers the SINGLEPICKLOCATION screen. The interactor, view model, SinglePickView and view
 * provider each reach the others through one-element slots, and the SinglePickView instance is
 * what the builder keeps as its router.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** SINGLEPICKLOCATION: the subcomponent of SinglePickModule (app.location.singlepick), made for each SinglePickModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SinglePickGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("SINGLEPICKLOCATION", new app.location.singlepick.RouterProviderFactory(g.injectorProvider), app.location.singlepick.SinglePickModule.class, builder -> {
        j0.a.Provider[] singlePickInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] singlePickView = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        // The interactor is assigned first, yet it depends on view and singlePickView, which are
        // still empty here. ref lets it capture the slots now and read them later.
        singlePickInteractor[0] = single(new app.location.singlepick.InteractorProviderFactory(ref(view), ref(singlePickView)));
        // The view model is the only piece in this graph that takes application-wide providers,
        // here the remote source and the error dispatcher, alongside the two Screens inputs.
        view[0] = single(new app.location.singlepick.ViewModelProviderFactory(ref(vb), ref(singlePickView), Screens.locationPicker(g), c.remoteSourceProvider, c.errorDispatcherProvider, Screens.none("AppSettings")));
        singlePickView[0] = single(new app.location.singlepick.SinglePickViewFactory(ref(singlePickInteractor), ref(view)));
        vb[0] = single(new app.location.singlepick.ViewProviderFactory(g.containerProvider));
        // The cast is to SinglePickView, the type this graph's router slot produces. get must stay
        // after vb[0] is set, because resolving the chain reaches the view provider.
        builder.router = (app.location.singlepick.SinglePickView) singlePickView[0].get();
    });
  }
}
