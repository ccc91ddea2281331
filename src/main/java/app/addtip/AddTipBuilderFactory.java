/*
 * Supplies the view builder: each get takes the parent ViewGroup from its provider and hands it to
 * AddTipModule's builder provider, which creates a new builder every time.
 */
package app.addtip;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTipBuilderFactory implements Factory {
    public final Provider<ViewGroup> parentProvider;

    @Override
    public Object get() {
        ViewGroup parent = parentProvider.get();
        g0.m.b.b.a.e_2.a builder = AddTipModule.ViewProviderHolder.Companion.provideBuilder(parent);
        // A null result becomes a NullPointerException instead of being returned.
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }

    public AddTipBuilderFactory(Provider<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }
}
