/*
 * Provider that builds a FavoritePlacesInteractor, wrapping its presenter and router providers
 * with h0.d.c.a so the interactor receives h0.a handles instead of instances.
 */
package app.favoriteplaces;

import j0.a.a;

public final class FavoritePlacesInteractorFactory implements h0.d.d {
    public final a<FavoritePlacesInteractor.Presenter> presenterProvider;
    public final a<FavoritePlacesRouter> routerProvider;

    @Override
    public Object get() {
        // Neither provider is called here; they are only wrapped and handed to the interactor.
        return new FavoritePlacesInteractor(h0.d.c.a(presenterProvider), h0.d.c.a(routerProvider));
    }

    public FavoritePlacesInteractorFactory(a<FavoritePlacesInteractor.Presenter> presenterProvider, a<FavoritePlacesRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }
}
