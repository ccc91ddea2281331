/*
 * Registers the NOTEDIALOG screen in the dialog scope, where each NoteDialogInjector builder gets
 * a NoteDialogRouter.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

/** NOTEDIALOG: the note dialog (NoteDialogRoute), its view in the dialog and closed through the dialog router. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NoteDialogGraph implements DialogGraph.DialogScreen {
  @Override
  public void bind(DialogGraph.Scope s) {
    s.screen("NOTEDIALOG", new app.dialog.note.NoteRouterFactory(s.injectorProvider), app.dialog.note.NoteDialogInjector.class,
        builder -> {
          j0.a.Provider[] router = new j0.a.Provider[1];
          // Builder and view are plain providers because nothing needs them before they exist; the
          // view also gets the scope's dialogRouter.
          j0.a.Provider vb = single(new app.dialog.note.NoteBuilderFactory(s.containerProvider));
          j0.a.Provider view = single(new app.dialog.note.NoteDialogViewFactory(vb, s.dialogRouter,
              s.c.tripManagerOptionalProvider));
          // Only the router is kept in an array: the presenter needs it before it exists, and the
          // router then takes presenter and view directly.
          j0.a.Provider interactor = single(new app.dialog.note.NoteDialogPresenterFactory(view, ref(router)));
          router[0] = single(new app.dialog.note.NoteDialogRouterFactory(interactor, view));
          builder.router = (app.dialog.note.NoteDialogRouter) router[0].get();
        });
  }
}
