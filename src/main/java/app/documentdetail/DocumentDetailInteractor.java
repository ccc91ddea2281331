/*
 * Interactor for the document detail screen that forwards its base class's hooks to the presenter
 * obtained through e(). Permission results and activity results go to the presenter's handlers. A
 * back press becomes a Back action on the presenter's event subject, and the state hook logs a
 * screen view. e() is cast to DocumentDetailPresenter, so the injected presenter must be of that
 * class.
 */
package app.documentdetail;

import android.content.Intent;

import app.data.entity.LogEntry;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDetailInteractor extends g0.m.b.c.h<DocumentDetailInteractor.Presenter, DocumentDetailRouter> {
   @Override
   public boolean a(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkParameterIsNotNull(permissions, "permissions");
      Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");

      return ((DocumentDetailPresenter)this.e()).onPermissionResult(requestCode, permissions, grantResults);
   }

   @Override
   public boolean d() {
      ((DocumentDetailPresenter)this.e()).getEventSubject().onNext(DocumentDetailPresenter.Action.Back);
      // Back is reported as handled on every call, and what Back does is left to the presenter.
      return true;
   }

   @Override
   public void a(g0.m.b.c.e_2 state) {
      LogEntry.Companion.logScreen("DOCUMENT_DETAIL_PAGE");
   }

   @Override
   public boolean a(int requestCode, int resultCode, Intent data) {
      return ((DocumentDetailPresenter)this.e()).onActivityResult(requestCode, resultCode, data);
   }

   /**
    * Java requires super first, so the lazies reach the base class before the null checks run.
    */
   public DocumentDetailInteractor(Lazy<Presenter> presenter, Lazy<DocumentDetailRouter> router) {
      super(presenter, router);
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      Intrinsics.checkParameterIsNotNull(router, "router");
   }

   public interface Presenter {

   }
}
