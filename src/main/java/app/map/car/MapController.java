package app.map.car;

import com.google.android.gms.maps.Projection;

/**
 * What the map overlays (MapCarView, OverlayMapViewFinding) read from the map that hosts them: its
 * projection, current and as a stream.
 */
public interface MapController {

    /** The map's projection; holds the last one, none before the map is ready. */
    i0.d.z.BehaviorSubject<Projection> getProjectionSubject();

    /** The map's projections as they change. */
    i0.d.h<Projection> projectionUpdates();
}
