/*
 * Asks its provider for the parent ViewGroup on each get call and returns what
 * SearchPhoneModule.ViewModule.provideView builds from it, so a null parent stops inside
 * provideView.
 */
package app.search.phone;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class ViewFactory implements h0.d.d {

  public final j0.a.a<ViewGroup> parentProvider;

  @Override public Object get() {
    ViewGroup parent = parentProvider.get();
    g0.m.b.b.a.e_2.a viewParams = SearchPhoneModule.ViewModule.Companion.provideView(parent);
    a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
    return viewParams;
  }

  public ViewFactory(j0.a.a<ViewGroup> parentProvider) {

    this.parentProvider = parentProvider;
  }
}
