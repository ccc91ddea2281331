/*
 * Makes a new PictureDialogRouter on every get() from the presenter and selector view that its two
 * fields return; a null from either makes the router constructor throw.
 */
package app.dialog.picture;

public final class PictureDialogRouterFactory implements h0.d.d {
  public final j0.a.a<PictureDialogPresenter> interactorProvider;
  public final j0.a.a<PictureSelectorView> presenterProvider;

  public PictureDialogRouterFactory(j0.a.a<PictureDialogPresenter> p0InteractorProvider, j0.a.a<PictureSelectorView> p0PresenterProvider) {
    this.interactorProvider = p0InteractorProvider;
    this.presenterProvider = p0PresenterProvider;
  }

  @Override
  public PictureDialogRouter get() {
    return new PictureDialogRouter(this.interactorProvider.get(), this.presenterProvider.get());
  }
}
