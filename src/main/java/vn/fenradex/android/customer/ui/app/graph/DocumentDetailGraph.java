/*
 * Registers the DOCUMENTDETAIL screen: RouterModuleProvider over the graph's injector provider,
 * and an injector for DocumentDetailInjector that wires interactor, view, router, a navigator, the
 * document repository and the view builder, then sets the builder's router. The view takes the
 * repository and the navigator, the navigator takes the router, and the router takes the view
 * back, so the providers sit in one-element arrays linked through ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** DOCUMENTDETAIL: the subcomponent of DocumentDetailInjector (app.documentdetail), made for each DocumentDetailInjector the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DocumentDetailGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("DOCUMENTDETAIL", new app.documentdetail.RouterModuleProvider(g.injectorProvider), app.documentdetail.DocumentDetailInjector.class, builder -> {
        j0.a.Provider[] documentDetailInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] documentDetailRouter = new j0.a.Provider[1];
        j0.a.Provider[] lazy = new j0.a.Provider[1];
        j0.a.Provider[] vehicleDocumentRepository = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        documentDetailInteractor[0] = single(new app.documentdetail.InteractorProvider(ref(view), ref(documentDetailRouter)));
        view[0] = single(new app.documentdetail.PresenterFactory(ref(vb), ref(vehicleDocumentRepository), c.localSourceProvider, c.remoteSourceProvider, c.dialogQueueProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.loggerProvider, c.userManagerProvider, g.activityWeakRefProvider, Screens.vehicleManagerAdapter(g), g.glideProvider, ref(lazy)));
        documentDetailRouter[0] = single(new app.documentdetail.RouterProvider(ref(documentDetailInteractor), ref(view)));
        // The navigator gets the activity's router map provider and this screen's router.
        lazy[0] = single(new app.documentdetail.NavigatorProvider(g.routersProvider, ref(documentDetailRouter)));
        // Not built here: DocumentManagerGraph.documentRepository looks the repository up in
        // g.shared under the same key DOCUMENTMANAGER uses, so both screens are handed what
        // g.shared returns for that one key.
        vehicleDocumentRepository[0] = DocumentManagerGraph.documentRepository(g);
        vb[0] = single(new app.documentdetail.ViewProvider(g.containerProvider));
        builder.router = (app.documentdetail.DocumentDetailRouter) documentDetailRouter[0].get();
    });
  }
}
