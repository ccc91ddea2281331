/*
 * Registers the METHODDIALOG screen in a dialog scope rather than an activity graph, so its
 * container, injector provider and dialog router come from that scope. For each builder, it makes
 * a view builder, a selector view that also receives the scope's dialog router, an interactor and
 * a router. Only the router needs an array slot, because the interactor is made before it and
 * takes it by ref.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

/** METHODDIALOG: the picture method selector (PictureMethodRoute): camera or gallery. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PictureDialogGraph implements DialogGraph.DialogScreen {
  @Override
  public void bind(DialogGraph.Scope s) {
    s.screen("METHODDIALOG", new app.dialog.picture.PictureRouterFactory(s.injectorProvider),
        app.dialog.picture.PictureDialogInjector.class, builder -> {
          j0.a.Provider[] router = new j0.a.Provider[1];
          j0.a.Provider vb = single(new app.dialog.picture.PictureBuilderFactory(s.containerProvider));
          j0.a.Provider view = single(new app.dialog.picture.PictureSelectorViewFactory(vb, s.dialogRouter));
          j0.a.Provider interactor = single(new app.dialog.picture.PictureDialogPresenterFactory(view, ref(router)));
          router[0] = single(new app.dialog.picture.PictureDialogRouterFactory(interactor, view));
          // This get() follows the router slot assignment, which the interactor's ref depends on.
          builder.router = (app.dialog.picture.PictureDialogRouter) router[0].get();
        });
  }
}
