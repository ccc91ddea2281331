/*
 * Registers the DOCUMENTMANAGER document list screen, whose injector for DocumentListBuilder wires
 * an interactor, a presenter-backed view, the DocumentListView router and a view builder, and
 * provides documentRepository, the provider DocumentDetailGraph also uses. Interactor and router
 * take each other and the view, so they are one-element arrays linked through ref; the view gets
 * the document repository and a document navigator from Screens.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** DOCUMENTMANAGER: the subcomponent of DocumentListBuilder (app.documentmanager), made for each DocumentListBuilder the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DocumentManagerGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("DOCUMENTMANAGER", new app.documentmanager.RouterProvider(g.injectorProvider), app.documentmanager.DocumentListBuilder.class, builder -> {
        j0.a.Provider[] documentListInteractor = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] documentListView = new j0.a.Provider[1];
        j0.a.Provider[] vb = new j0.a.Provider[1];
        documentListInteractor[0] = single(new app.documentmanager.DocumentListInteractorFactory(ref(view), ref(documentListView)));
        view[0] = single(new app.documentmanager.DocumentListPresenterFactory(ref(vb), c.navigatorProvider, c.remoteSourceProvider, c.localSourceProvider, c.booleanStateProvider, c.errorDispatcherProvider, c.configProvider, Screens.documentNavigator(g), documentRepository(g), g.glideProvider));
        documentListView[0] = single(new app.documentmanager.DocumentListViewFactory(ref(documentListInteractor), ref(view)));
        vb[0] = single(new app.documentmanager.DocumentManagerFactory(g.containerProvider));
        // Read after every slot is filled.
        builder.router = (app.documentmanager.DocumentListView) documentListView[0].get();
    });
  }

  /** One VehicleDocumentRepository per activity: DOCUMENTMANAGER's openDocument fills it and DOCUMENTDETAIL reads it (use this in DocumentDetailGraph too). */
  public static j0.a.Provider documentRepository(ActivityGraph g) {
    // Nothing is built when this is called; each get on the returned provider asks g.shared for
    // the object under the fixed key, passing a supplier that builds it through PresenterProvider
    // from four component providers.
    DaggerClientApplicationComponent c = g.component;
    return () -> g.shared("app.documentdetail.VehicleDocumentRepository",
        () -> new app.documentdetail.PresenterProvider(c.navigatorProvider, c.remoteSourceProvider, c.booleanStateProvider, c.configProvider).get());
  }
}
