/*
 * Provider that builds the favorite places router through FavoritePlacesViewModule.RouterFactory,
 * using the injector taken from injectorProvider on each get().
 */
package app.favoriteplaces;

import g0.h.d.m.f0.a.a1;

import j0.a.a;

public final class FavoritePlacesControllerFactory implements h0.d.d {
    public final a<h0.c.b<Object>> injectorProvider;

    @Override
    public Object get() {
        Object obj = FavoritePlacesViewModule.RouterFactory.Companion.createRouter(injectorProvider.get());
        // Checks that the created router is non-null and fails with this message otherwise.
        a1.c(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }

    public FavoritePlacesControllerFactory(a<h0.c.b<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
