/*
 * Carries the selected place's details and moves the MAIN navigation stack to or from the place
 * detail screen. The place fields are plain mutable fields: they are set from outside and read by
 * PlaceDetailView when it fills the form and builds its requests. The navigator, the optional API
 * service and the route holder are fixed at construction.
 */
package place.detail;

import app.call.ApiService;
import app.favoriteplaces.FavoritePlacesRouteHolder;
import app.root.routes.Routes;
import app.trip.rx.MainNavigator;

import com.google.common.base.Optional;

public final class PlaceDetailNavigation {
    /**
     * Coordinates, address, name and alias are sent in the add request. placeId is only used for
     * update and delete.
     */
    public double latitude;
    public double longitude;
    public String address;
    public String placeName;
    public String alias;
    public boolean editable;
    public long placeId;
    public final MainNavigator navigation;
    public final Optional<ApiService> tripManager;
    public final FavoritePlacesRouteHolder favoritePlaceNavigation;

    public final void navigateBack() {
        // Pops exactly one entry from the MAIN stack, the same stack that navigateToMain pushes
        // onto.
        this.navigation.getStack("MAIN").popStack(1, true);
    }

    public final void navigateToMain(int count) {
        // 4 leaves the transition argument at its default.
        if (count > 0) {
            MainNavigator.pushRouteInStack$default(this.navigation, "MAIN", Routes.instance.getPlaceDetail(), null, count, 4);
        } else {
            MainNavigator.pushRoute$default(this.navigation, "MAIN", Routes.instance.getPlaceDetail(), null, 4);
        }

    }

    /** Opens the place detail screen; with count > 0 it replaces that many screens on the stack (navigateToMain). */
    public final void open(int count) {
        navigateToMain(count);
    }

    /** Closes the place detail screen (navigateBack). */
    public final void close() {
        navigateBack();
    }

    public final long getPlaceId() {
        return this.placeId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public PlaceDetailNavigation(MainNavigator navigation, Optional<ApiService> tripManagerOp, FavoritePlacesRouteHolder favoritePlaceNavigation) {
        this.navigation = navigation;
        this.tripManager = tripManagerOp;
        this.favoritePlaceNavigation = favoritePlaceNavigation;
    }
}
