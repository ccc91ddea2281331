/*
 * Makes a new PictureSelectorView on every get() from the builder and container that its two
 * fields return, in the constructor's order.
 */
package app.dialog.picture;

import app.dialog.router.DialogRouterAware;

public final class PictureSelectorViewFactory implements h0.d.d {
  public final j0.a.a<g0.m.b.b.a.e_2.a> builderProvider;
  public final j0.a.a<DialogRouterAware> containerProvider;

  public PictureSelectorViewFactory(j0.a.a<g0.m.b.b.a.e_2.a> p0builderProvider, j0.a.a<DialogRouterAware> p0containerProvider) {
    this.builderProvider = p0builderProvider;
    this.containerProvider = p0containerProvider;
  }

  @Override
  public PictureSelectorView get() {
    return new PictureSelectorView(this.builderProvider.get(), this.containerProvider.get());
  }
}
