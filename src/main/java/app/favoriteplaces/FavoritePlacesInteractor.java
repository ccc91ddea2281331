/*
 * Interactor for the favorite places screen, built from lazily supplied presenter and router
 * handles. It rejects null for either handle and logs a page-view entry whenever its a(state) hook
 * runs.
 */
package app.favoriteplaces;

import app.data.entity.LogEntry;

import k0.t.c.Intrinsics;

public final class FavoritePlacesInteractor extends g0.m.b.c.h<FavoritePlacesInteractor.Presenter, FavoritePlacesRouter> {

    public interface Presenter {}

    public FavoritePlacesInteractor(h0.a<Presenter> presenter, h0.a<FavoritePlacesRouter> router) {
        super(presenter, router);
        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        if (router == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        // The state argument is ignored, so every call logs the same page name.
        LogEntry.log("FAVORITE_PLACE_LIST_PAGE");
    }
}
