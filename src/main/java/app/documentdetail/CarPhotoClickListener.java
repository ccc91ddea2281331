/*
 * Click handler that ignores the clicked view and pushes the GetCarPhoto action into the
 * presenter's event subject, so the presenter handles the request through its event stream.
 */
package app.documentdetail;

import android.view.View;

public final class CarPhotoClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View it) {
      DocumentDetailPresenter.eventSubjectOf(this.presenter).onNext(DocumentDetailPresenter.Action.GetCarPhoto);
   }

   public CarPhotoClickListener(DocumentDetailPresenter presenterInput) {
      this.presenter = presenterInput;
   }

   public final DocumentDetailPresenter presenter;
}
