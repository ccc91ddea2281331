package app.booking.map;

import com.google.android.gms.maps.model.LatLng;

/**
 * Title, snippet and position used for one map marker.
 */
public interface MapMarkerInfo {
    String getTitle();
    String getSnippet();
    LatLng getPosition();

    /** The car icon's address, which the markers carry as their snippet. */
    default String getIconUrl() {
        return getSnippet();
    }
}
