// Own class missing from the first commit: after the desired location is updated, FavoritedPlacesView reloads the
// saved places through it (switched to the refresh, whose new list arrives through observePlaces).
package app.favoriteplaces;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;

public final class RequestManager implements Function<Object, ObservableSource<Unit>> {
    public final FavoritedPlacesView view;

    public RequestManager(FavoritedPlacesView view) {
        this.view = view;
    }

    @Override
    public ObservableSource<Unit> apply(Object response) {
        return view.userManager.refreshPlaces();
    }
}
