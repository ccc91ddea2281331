package app.verifyprofile;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

/**
 * Dagger factory for the view builder. Each get() reads the parent ViewGroup from its provider and
 * hands it to ViewModule.Companion.createBuilder, which binds it to the verify-profile layout.
 */
public final class ViewBuilderFactory implements Factory<g0.m.b.b.a.e.a> {
    private final Provider<ViewGroup> parent;

    @Override
    public g0.m.b.b.a.e.a get() {
        ViewGroup group = parent.get();
        g0.m.b.b.a.e.a builder = VerifyProfileComponent.ViewModule.Companion.createBuilder(group);
        a1.c(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    public ViewBuilderFactory(Provider<ViewGroup> parent) {
        this.parent = parent;
    }
}
