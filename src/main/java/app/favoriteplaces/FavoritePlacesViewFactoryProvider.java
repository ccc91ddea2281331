/*
 * Provider that wraps the parent ViewGroup from parentProvider with the favorite places layout,
 * via FavoritePlacesViewModule.ViewFactory.
 */
package app.favoriteplaces;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import j0.a.a;

public final class FavoritePlacesViewFactoryProvider implements h0.d.d {
    public final a<ViewGroup> parentProvider;

    @Override
    public Object get() {
        Object obj = FavoritePlacesViewModule.ViewFactory.Companion.createView(parentProvider.get());
        // Checks that the created value is non-null and fails with this message otherwise.
        a1.c(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }

    public FavoritePlacesViewFactoryProvider(a<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }
}
