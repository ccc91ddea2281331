/*
 * Provides the single-pick view params. get() takes the parent ViewGroup and builds the params
 * through SinglePickModule's ViewFactory companion, which throws on a null parent.
 */
package app.location.singlepick;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class ViewProviderFactory implements Factory<g0.m.b.b.a.e_2.a> {
  public final Provider<ViewGroup> viewProvider;

  @Override
  public g0.m.b.b.a.e_2.a get() {
    ViewGroup parent = viewProvider.get();
    g0.m.b.b.a.e_2.a params = SinglePickModule.ViewFactory.companion.viewParams(parent);
    a1.c(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }

  public ViewProviderFactory(Provider<ViewGroup> viewProvider) {
    this.viewProvider = viewProvider;
  }
}
