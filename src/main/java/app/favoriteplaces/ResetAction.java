/*
 * An action that, when run, passes false to the view's loadingSubject through b().
 */
package app.favoriteplaces;

import i0.d.v.a;

public final class ResetAction implements a {
    public final FavoritePlacesView view;

    public ResetAction(FavoritePlacesView favoritePlacesView) {
        this.view = favoritePlacesView;
    }

    @Override
    public final void run() {
        this.view.loadingSubject.b(Boolean.valueOf(false));
    }
}
