/*
 * Each get call builds a new FavoritePlacesController, with its own subject and adapter.
 */
package app.map.home;

public final class FavoritePlacesProvider implements h0.d.d {
    public static final FavoritePlacesProvider INSTANCE = new FavoritePlacesProvider();

    @Override
    public Object get() {
        return new FavoritePlacesController();
    }
}
