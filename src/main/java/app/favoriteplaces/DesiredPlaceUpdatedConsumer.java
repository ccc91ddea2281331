// Own class missing from the first commit: the success consumer of FavoritedPlacesView's desired-location request.
// The request has already reloaded the places (RequestManager) and the list updates through observePlaces, so the
// value itself needs no handling; it is kept as the last result.
package app.favoriteplaces;

import io.reactivex.functions.Consumer;

public final class DesiredPlaceUpdatedConsumer implements Consumer<Object> {
    public final FavoritedPlacesView view;
    public Object lastResult;

    public DesiredPlaceUpdatedConsumer(FavoritedPlacesView view) {
        this.view = view;
    }

    @Override
    public void accept(Object result) {
        this.lastResult = result;
    }
}
