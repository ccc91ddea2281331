/*
 * Supplies the bottom sheet's view builder by passing the injected parent ViewGroup to
 * BottomSheetComponent's shared BuilderFactory. The result goes to a1.c with a null-return message
 * before it is returned.
 */
package app.bottomsheet;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class BuilderProvider implements h0.d.d {
  public final j0.a.a<ViewGroup> parentProvider;

  public BuilderProvider(j0.a.a<ViewGroup> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public Object get() {
    ViewGroup parent = parentProvider.get();
    g0.m.b.b.a.e_2.a builder = BottomSheetComponent.BuilderHolder.factory.createBuilder(parent);
    a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
