/*
 * A click handler bound to one saved place. Each click emits that place on the owning adapter's
 * favoriteSelectedSubject, so repeated clicks emit it repeatedly.
 */
package app.map.home;

import android.view.View;

import e.a.a.d.requests.SavedPlace;

public final class PlaceClickListener implements View.OnClickListener {
	public final HomePlaceAdapter adapter;
	public final SavedPlace place;

	public PlaceClickListener(HomePlaceAdapter adapter, SavedPlace place) {
		this.adapter = adapter;
		this.place = place;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.favoriteSelectedSubject.onNext(this.place);
	}
}
