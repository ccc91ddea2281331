package app.booking.map;

import android.view.View;

import app.call.MapManager;
import app.map.car.GoogleMapWrapper;

import com.google.android.gms.maps.model.LatLng;

/**
 * Equality and hash depend only on checked. Any two handlers with the same flag compare equal, so
 * a HashSet keeps just one of them.
 */
public abstract class TapHandler {
    public volatile boolean checked;

    /*
     * The tap, under the two names the handlers use: each handler overrides one of handleTap and
     * apply, and the other hands on to it.
     */
    public boolean handleTap(GoogleMapWrapper gMap, View sender, LatLng point, MapManager resolver) {
        return apply(gMap, sender, point, resolver);
    }

    /**
     * Set by the map manager once this handler's tap went through, so it is not applied again.
     */
    public volatile boolean applied;

    public boolean apply(GoogleMapWrapper gMap, View sender, LatLng point, MapManager resolver) {
        return handleTap(gMap, sender, point, resolver);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TapHandler)) {
            return false;
        }
        return checked == ((TapHandler) obj).checked;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(checked);
    }
}
