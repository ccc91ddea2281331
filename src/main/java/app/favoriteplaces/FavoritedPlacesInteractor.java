// Own name missing from the first commit: FavoritedPlacesView implements FavoritedPlacesInteractor.FavoritedPlacesView,
// the presenter side of FavoritePlacesInteractor (the same screen's interactor under its other name).
package app.favoriteplaces;

public final class FavoritedPlacesInteractor {

    private FavoritedPlacesInteractor() {
    }

    /** The saved-places presenter as FavoritePlacesInteractor takes it. */
    public interface FavoritedPlacesView extends FavoritePlacesInteractor.Presenter {
    }
}
