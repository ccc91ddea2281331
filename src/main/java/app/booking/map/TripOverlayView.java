package app.booking.map;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The overlay above the map that the trip markers and route draw into (MapCarView): the pick-up
 * and drop-off cards, the finding marker and the route polyline.
 */
public abstract class TripOverlayView extends FrameLayout {

    public TripOverlayView(Context context) {
        super(context);
    }

    public abstract void setFindingLocation(LatLng latLng);

    public abstract void setPickUpInfo(LatLng latLng);

    public abstract void setPickUpInfo(LatLng latLng, String description, i0.d.z.d<TripMarker.MarkerType> callback);

    public abstract void setDropOffInfo(LatLng latLng);

    public abstract void setDropOffInfo(LatLng latLng, String description, i0.d.z.d<TripMarker.MarkerType> callback);

    public abstract void setPolylinePoints(List<LatLng> points);
}
