/*
 * Provider that creates a new FavoritePlacesRouteHolder on each get(), passing it the navigator
 * from its provider. The holder rejects a null navigator.
 */
package app.favoriteplaces;

import app.trip.rx.ScreenNavigator;

import j0.a.a;

public final class FavoritePlacesRouteHolderFactory implements h0.d.d {
    public final a<ScreenNavigator> navigation;

    @Override
    public Object get() {
        return new FavoritePlacesRouteHolder(navigation.get());
    }

    public FavoritePlacesRouteHolderFactory(a<ScreenNavigator> navigationProvider) {
        navigation = navigationProvider;
    }
}
