/*
 * Router for the favorite places interactor that keeps the view and exposes the view's stream
 * through a(). Its constructor requires both the interactor and the view to be non-null.
 */
package app.favoriteplaces;

import android.view.View;

import i0.d.Observable;

import k0.t.c.Intrinsics;

public final class FavoritePlacesRouter extends g0.m.b.c.o<FavoritePlacesInteractor> implements g0.m.b.b.a.f<View> {
    public final FavoritePlacesView view;

    public FavoritePlacesRouter(FavoritePlacesInteractor interactor, FavoritePlacesView presenter) {
        super(interactor);
        if (interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        }
        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        this.view = presenter;
    }

    @Override
    public Observable<View> a() {
        // Delegates to the view's observeView, so routing code receives the view whenever that
        // stream emits it.
        return view.observeView();
    }
}
