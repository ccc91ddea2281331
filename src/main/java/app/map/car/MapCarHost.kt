package app.map.car

import app.trip.rx.Logger2
import com.google.android.gms.maps.Projection

/**
 * The map that hosts the car overlays (GoogleMapFragment): its projection and zoom as subjects,
 * the logger and the image loader for the car icons. MapCarView hands it to each overlay.
 */
interface MapCarHost : MapCarView.ParentHost, MapController {

    /** The camera zoom; starts at a default so overlays have one before the map is ready. */
    val mapZoom: i0.d.z.BehaviorSubject<Float>

    /** The map's projection; empty until the map is ready. */
    val projection: i0.d.z.BehaviorSubject<Projection>

    val logger: Logger2

    val requestManager: g0.e.a.l

    override fun getProjectionSubject(): i0.d.z.BehaviorSubject<Projection> = projection

    override fun projectionUpdates(): i0.d.h<Projection> = projection

    fun getZoomSubject(): i0.d.z.BehaviorSubject<Float> = mapZoom
}
