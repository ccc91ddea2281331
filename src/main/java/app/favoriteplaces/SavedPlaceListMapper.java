package app.favoriteplaces;

import java.util.ArrayList;
import java.util.List;

import app.data.place.FavoritePlace;
import e.a.a.d.requests.SavedPlace;
import io.reactivex.functions.Function;

/**
 * The saved places as the local store lists them, turned into the SavedPlace rows the places
 * screen shows (same order).
 */
public final class SavedPlaceListMapper implements Function<List<FavoritePlace>, List<SavedPlace>> {
    public static final SavedPlaceListMapper INSTANCE = new SavedPlaceListMapper();

    @Override
    public List<SavedPlace> apply(List<FavoritePlace> places) {
        List<SavedPlace> result = new ArrayList<>(places.size());
        for (FavoritePlace place : places) {
            result.add(new SavedPlace(place.getItem()));
        }
        return result;
    }
}
