/*
 * Makes a new PictureDialogPresenter on every get() call, passing each stored field through
 * h0.d.c.a before it reaches the presenter constructor.
 */
package app.dialog.picture;

public final class PictureDialogPresenterFactory implements h0.d.d {
  public final j0.a.a<PictureDialogPresenter.PictureDialogView> presenterProvider;
  public final j0.a.a<PictureDialogRouter> routerProvider;

  public PictureDialogPresenterFactory(j0.a.a<PictureDialogPresenter.PictureDialogView> p0presenterProvider, j0.a.a<PictureDialogRouter> p0routerProvider) {
    this.presenterProvider = p0presenterProvider;
    this.routerProvider = p0routerProvider;
  }

  @Override
  public PictureDialogPresenter get() {
    // The view contract field goes first and the router field second, matching the constructor's
    // order.
    return new PictureDialogPresenter(h0.d.c.a(this.presenterProvider), h0.d.c.a(this.routerProvider));
  }
}
