/*
 * A consumer that ignores the value it receives and calls a() on the view's refreshSignal each
 * time one arrives.
 */
package app.favoriteplaces;

import i0.d.v.e_2;

public final class ClearSignal<T> implements e_2 {
    public final FavoritePlacesView view;

    public ClearSignal(FavoritePlacesView favoritePlacesView) {
        this.view = favoritePlacesView;
    }

    @Override
    public void accept(Object o) {
        this.view.refreshSignal.a();
    }
}
