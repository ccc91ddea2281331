// Own class missing from the first commit: the place that the update-location dialog confirmed, with the screen it
// belongs to (PublishEvent pushes the value into that screen's desired-update subject).
package app.favoriteplaces;

import e.a.a.d.requests.SavedPlace;

public final class PlaceEventSubscription {
    public final FavoritePlacesView view;
    public final SavedPlace value;

    public PlaceEventSubscription(FavoritePlacesView view, SavedPlace value) {
        this.view = view;
        this.value = value;
    }
}
