/*
 * Presenter typed over the picture view contract and PictureDialogRouter; its d() override closes
 * the dialog through the view and returns true.
 */
package app.dialog.picture;

import g0.m.b.c.h;

public final class PictureDialogPresenter extends h<PictureDialogPresenter.PictureDialogView, PictureDialogRouter> {

  @Override
  public boolean d() {
      // The cast requires e() to return a PictureSelectorView; any other implementation throws a
      // ClassCastException.
      PictureSelectorView pictureSelectorView = (PictureSelectorView) e();
      pictureSelectorView.dismissDialog();
      return true;
    }

  public PictureDialogPresenter(h0.a<PictureDialogPresenter.PictureDialogView> presenter, h0.a<PictureDialogRouter> router) {
    super(presenter, router);
  }

  public interface PictureDialogView { }
}
