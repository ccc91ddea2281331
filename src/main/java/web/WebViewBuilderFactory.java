/*
 * Dagger factory that gets the parent ViewGroup and returns the web view builder from
 * WebViewModule.provideBuilder. The builder is passed with a message to a1.c before it is
 * returned; each get makes a new builder.
 */
package web;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class WebViewBuilderFactory implements Factory<g0.m.b.b.a.e_2.a> {
  public final Provider<ViewGroup> viewGroupProvider;

  public WebViewBuilderFactory(Provider<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public g0.m.b.b.a.e_2.a get() {
    ViewGroup parent = viewGroupProvider.get();
    g0.m.b.b.a.e_2.a builder = WebRouterInjector.WebViewModule.Companion.provideBuilder(parent);
    a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }

}
