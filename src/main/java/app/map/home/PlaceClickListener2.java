/*
 * Click handler bound to one saved place: each click sends that same place through onNext on the
 * selection subject reached via the presenter's getCache, and the clicked view is ignored.
 */
package app.map.home;

import android.view.View;

import e.a.a.d.requests.SavedPlace;

public final class PlaceClickListener2 implements View.OnClickListener {
    public final MapHomePresenter controller;
    public final SavedPlace place;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.getCache().getFavoriteSelectedSubject().onNext(this.place);
    }

    public PlaceClickListener2(MapHomePresenter mapHomePresenter, SavedPlace savedPlace) {
        this.controller = mapHomePresenter;
        this.place = savedPlace;
    }
}
