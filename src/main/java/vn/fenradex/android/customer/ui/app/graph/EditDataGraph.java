/*
 * Registers the EDITDATA screen: a RouterFactory over the injector provider builds each
 * EditDataComponent, and the callback sets its router to the EditDataController from a small
 * provider graph. The controller and presenter refer to each other and both refer to the screen
 * view. So their providers sit in one-element arrays that are handed out through ref before later
 * lines fill them.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** EDITDATA: the subcomponent of EditDataComponent (app.editdata), made for each EditDataComponent the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EditDataGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("EDITDATA", new app.editdata.RouterFactory(g.injectorProvider), app.editdata.EditDataComponent.class, builder -> {
        j0.a.Provider[] editDataController = new j0.a.Provider[1];
        j0.a.Provider[] editDataPresenter = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        editDataController[0] = single(new app.editdata.EditDataControllerFactory(ref(editDataPresenter), ref(view)));
        editDataPresenter[0] = single(new app.editdata.EditDataPresenterFactory(ref(view), ref(editDataController)));
        // The screen view draws its input from Screens.editDataInput(g), which the edit-profile
        // screen also uses, plus app-wide providers from the component.
        view[0] = single(new app.editdata.EditDataScreenFactory(ref(vb), Screens.editDataInput(g), c.navigatorProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.localSourceProvider, c.remoteSourceProvider, c.configProvider));
        vb[0] = single(new app.editdata.ViewBuilderFactory(g.containerProvider));
        builder.router = (app.editdata.EditDataController) editDataController[0].get();
    });
  }
}
