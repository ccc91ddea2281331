/*
 * Supplies the view builder for the PIN setup screen: each get() reads the parent ViewGroup from
 * its provider and passes it to PinSetupModule.ViewModule.createBuilder. That method constructs a
 * new builder, so every call returns a fresh one.
 */
package app.pin.setup;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class BuilderProvider implements Factory<g0.m.b.b.a.e_2.a> {
  public final Provider<ViewGroup> viewGroup;

  public BuilderProvider(Provider<ViewGroup> viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  public g0.m.b.b.a.e_2.a get() {
    g0.m.b.b.a.e_2.a builder = PinSetupModule.ViewModule.Companion.createBuilder(this.viewGroup.get());
    a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
