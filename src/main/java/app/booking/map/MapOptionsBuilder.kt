package app.booking.map

import app.data.model2.GeocodingInfo
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The map drawing of the booking confirmation: the route between the pick-up and the drop-off with
 * their markers, the paddings the sheet needs and the camera. It works on a MarkerBuilder, which
 * MapManager.update draws.
 */
class MapOptionsBuilder private constructor(@JvmField val markers: MarkerBuilder) {

    /** Drawn as a preview of a booking (the route and its places, before a driver is found). */
    var isPreview: Boolean = false

    /** How the camera moves on the next draw (Anim fits the drawing; null leaves it). */
    val zoomType: MarkerBuilder.CameraMode? get() = markers.mode

    /** The text of a route marker. */
    class Label(@JvmField val text: String?)

    /** The camera fits the drawing again on the next draw, even if the rider moved it. */
    fun zoomToTarget(): MapOptionsBuilder {
        markers.keepCamera = false
        markers.setAnim()
        return this
    }

    /** The route from an encoded polyline (null clears it), with its markers' texts. */
    fun setRoute(polyline: String?, pickUpLabel: Label? = null, dropOffLabel: Label? = null): MapOptionsBuilder {
        markers.setRouteFromString(polyline, false,
            pickUpLabel?.let { MarkerBuilder.LocationData(it.text) },
            dropOffLabel?.let { MarkerBuilder.LocationData(it.text) })
        return this
    }

    /** The pick-up marker at a place with its address; a null place clears it. */
    fun setPickUp(latLng: LatLng?, address: String?): MapOptionsBuilder {
        if (latLng != null) markers.setPickUp(latLng, address) else markers.pickUpMarker = MarkerBuilder.CLEAR_PICK_UP
        return this
    }

    /** The drop-off marker, the same way. */
    fun setDropOff(latLng: LatLng?, address: String?): MapOptionsBuilder {
        if (latLng != null) markers.setDropOff(latLng, address) else markers.dropOffMarker = MarkerBuilder.CLEAR_DROP_OFF
        return this
    }

    /** The room the sheet covers at the bottom of the map, and at its top. */
    fun setBottomPadding(padding: Int): MapOptionsBuilder {
        markers.setZIndexDropOff(padding)
        return this
    }

    fun setTopPadding(padding: Int): MapOptionsBuilder {
        markers.setZIndexPickUp(padding)
        return this
    }

    companion object {
        /** Whether the camera follows the rider's position; the confirmation turns it off to frame the route. */
        @JvmStatic
        val trackingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

        @JvmStatic
        fun create(): MapOptionsBuilder = MapOptionsBuilder(MarkerBuilder.create())

        /** The taps on the trip markers (pick-up, drop-off ...). */
        @JvmStatic
        fun markerClicks(): Observable<MarkerType> = MarkerBuilder.markerClicks()

        @JvmStatic
        fun setTracking(tracking: Boolean) {
            trackingSubject.onNext(tracking)
        }

        /** A place's line on its marker: its address, else its name. */
        @JvmStatic
        fun addressOf(info: GeocodingInfo?): String? = MarkerBuilder.titleOf(info)
    }
}
