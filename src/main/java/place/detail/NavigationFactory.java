/*
 * Creates a new PlaceDetailNavigation on each get call from the main navigator, the optional API
 * service and the favorite-places route holder. Each dependency is pulled from its provider at the
 * moment of the call.
 */
package place.detail;

import app.call.ApiService;
import app.favoriteplaces.FavoritePlacesRouteHolder;
import app.trip.rx.MainNavigator;

import com.google.common.base.Optional;

import app.data.entity.Factory;

import javax.inject.Provider;

public final class NavigationFactory implements Factory<PlaceDetailNavigation> {

    public final Provider<MainNavigator> navigationProvider;
    public final Provider<Optional<ApiService>> tripManagerProvider;
    public final Provider<FavoritePlacesRouteHolder> favoritePlaceNavigationProvider;

    @Override
    public PlaceDetailNavigation get() {
        // Every call returns a new object, and its place fields start at the Java defaults (0,
        // null, false) until something assigns them.
        return new PlaceDetailNavigation(this.navigationProvider.get(),
                tripManagerProvider.get(),
                favoritePlaceNavigationProvider.get());
    }

    public NavigationFactory(Provider<MainNavigator> navigationProvider,
                             Provider<Optional<ApiService>> tripManagerProvider,
                             Provider<FavoritePlacesRouteHolder> favoritePlaceNavigationProvider) {
        this.navigationProvider = navigationProvider;
        this.tripManagerProvider = tripManagerProvider;
        this.favoritePlaceNavigationProvider = favoritePlaceNavigationProvider;
    }
}
