/*
 * Adds the BOTTOMSHEET screen to one dialog's scope: Scope.screen puts its router provider in the
 * dialog's router map under that name and its injector under BottomSheetComponent. The injector
 * builds view builder, view, interactor and router in that order; only the router needs an array,
 * since the interactor takes it before it exists.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

/** BOTTOMSHEET: the list bottom sheet (BottomSheetScreen); its router is BottomSheetPresenter. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BottomSheetDialogGraph implements DialogGraph.DialogScreen {
  @Override
  public void bind(DialogGraph.Scope s) {
    s.screen("BOTTOMSHEET", new app.bottomsheet.RouterProvider(s.injectorProvider), app.bottomsheet.BottomSheetComponent.class,
        builder -> {
          j0.a.Provider[] router = new j0.a.Provider[1];
          j0.a.Provider vb = single(new app.bottomsheet.BuilderProvider(s.containerProvider));
          j0.a.Provider view = single(new app.bottomsheet.BottomSheetViewFactory(vb, s.dialogRouter));
          j0.a.Provider interactor = single(new app.bottomsheet.BottomSheetInteractorFactory(view, ref(router)));
          router[0] = single(new app.bottomsheet.BottomSheetPresenterFactory(interactor, view));
          builder.router = (app.bottomsheet.BottomSheetPresenter) router[0].get();
        });
  }
}
