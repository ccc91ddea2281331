/*
 * Supplies the rating view builder: get() fetches the parent ViewGroup, builds the view builder
 * from it through RateDriverBuilder.ViewBuilder.Companion, and checks the result with a1.c.
 */
package app.rate;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class ViewBuilderFactory implements h0.d.d {
  @Override
  public Object get() {
    ViewGroup parent = this.parentProvider.get();
    g0.m.b.b.a.e_2.a viewBuilder = RateDriverBuilder.ViewBuilder.Companion.createViewBuilder(parent);
    a1.c(viewBuilder, "Cannot return null from a non-@Nullable @Provides method");
    return viewBuilder;
  }

  public ViewBuilderFactory(j0.a.a<ViewGroup> parentProvider) {
    this.parentProvider = parentProvider;
  }

  public final j0.a.a<ViewGroup> parentProvider;
}
