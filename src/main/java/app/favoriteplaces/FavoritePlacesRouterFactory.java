/*
 * Provider that creates a FavoritePlacesRouter on each get(), calling both the interactor provider
 * and the view provider.
 */
package app.favoriteplaces;

import j0.a.a;

public final class FavoritePlacesRouterFactory implements h0.d.d {
    public final a<FavoritePlacesInteractor> interactorProvider;
    public final a<FavoritePlacesView> presenterProvider;

    @Override
    public Object get() {
        return new FavoritePlacesRouter(interactorProvider.get(), presenterProvider.get());
    }

    public FavoritePlacesRouterFactory(a<FavoritePlacesInteractor> interactorProvider, a<FavoritePlacesView> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
