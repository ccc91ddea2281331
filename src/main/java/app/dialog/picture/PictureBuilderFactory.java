/*
 * Supplies the picture dialog's view builder: get() takes a ViewGroup from its field, passes it to
 * ViewProviderFactory.newBuilder and returns that builder after handing it to a1.c.
 */
package app.dialog.picture;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class PictureBuilderFactory implements h0.d.d {
  public final j0.a.a<ViewGroup> viewGroupProvider;

  public PictureBuilderFactory(j0.a.a<ViewGroup> p0viewGroupProvider) {
    this.viewGroupProvider = p0viewGroupProvider;
  }

  @Override
  public g0.m.b.b.a.e_2.a get() {
      ViewGroup viewGroup = viewGroupProvider.get();
      g0.m.b.b.a.e_2.a builder = PictureDialogInjector.ViewProvider.companion.newBuilder(viewGroup);
      a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
      return builder;
    }
}
