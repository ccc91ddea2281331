// Own class missing from the first commit: FavoritedPlacesView switches its loading state off with it when the
// desired-location request ends (success, error or dispose).
package app.favoriteplaces;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final FavoritedPlacesView view;

    public HideLoadingAction(FavoritedPlacesView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.loading.setValue(Boolean.FALSE);
    }
}
