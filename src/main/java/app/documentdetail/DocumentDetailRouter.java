/*
 * Router for the document detail screen that holds the presenter and, through a(), returns the
 * presenter's click observable as the view stream required by the implemented interface.
 */
package app.documentdetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDetailRouter extends g0.m.b.c.o<DocumentDetailInteractor> implements g0.m.b.b.a.f<View> {
   public final DocumentDetailPresenter presenter;

   public DocumentDetailRouter(DocumentDetailInteractor interactor, DocumentDetailPresenter presenter) {
      super(interactor);
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      this.presenter = presenter;

   }

   @Override
   public i0.d.h<View> a(){
      return this.presenter.getClickObservable();
   }

}
