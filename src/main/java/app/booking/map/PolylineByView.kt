/*
 * A tap handler that, by its draw mode, pushes polyline points into the TripOverlayView inside the
 * tapped view, then passes the tap on to a PolylineOverlay built from the mode's target type and
 * the position list. The visible flag is copied into the overlay's animated flag on each tap.
 */
package app.booking.map

import android.view.View
import app.resources.ViewIds
import app.call.MapManager
import app.map.car.GoogleMapWrapper
import com.google.android.gms.maps.model.LatLng

class PolylineByView(
    val mode : PolylineByView.DrawMode,
    positionList: List<LatLng> = emptyList(),
) : TapHandler() {

    val handler: PolylineOverlay = PolylineOverlay(mode.target, positionList)

    /**
     * Bit 2 of mask leaves out positionList.
     */
    constructor(mode: DrawMode, positionList: List<LatLng>?, mask: Int) :
        this(mode, if (mask and 2 != 0 || positionList == null) emptyList() else positionList)

    @JvmField val drawMode: DrawMode = mode
    @JvmField val state: PolylineOverlay = handler
    @JvmField var showDropOff: Boolean = false

    override fun handleTap(
        map: GoogleMapWrapper,
        view: View,
        lastLocation: LatLng,
        callViewModel: MapManager,
    ): Boolean {
        val calCarView = view.findViewById<TripOverlayView>(ViewIds.polyline_view)
        // Without the overlay view, the tap is declined and the overlay is not touched.
        if (calCarView == null) return false
        var toDraw: List<LatLng>? = null

        // A hidden single polyline and a clear both reset the drawn points
        if (mode == PolylineByView.DrawMode.Single && !visible) {
            calCarView.setPolylinePoints(toDraw)
        } else {
            // Debug and ClearDebug skip the TripOverlayView and only reach the overlay below.
            when (mode) {
                PolylineByView.DrawMode.Clear -> calCarView.setPolylinePoints(toDraw)
                PolylineByView.DrawMode.Single -> {
                    toDraw = handler.positions
                    calCarView.setPolylinePoints(toDraw)
                }
                else -> {
                }
            }

        }
        // Set visible before a tap, since it is read only here.
        handler.animated = visible
        handler.handleTap(map, view, lastLocation, callViewModel)
        return true
    }

    enum class DrawMode(val target: PolylineOverlay.Type) {
        Debug(PolylineOverlay.Type.Debug),
        ClearDebug(PolylineOverlay.Type.ClearDebug),
        Single(PolylineOverlay.Type.Single),
        Clear(PolylineOverlay.Type.Clear),
    }

    var visible = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PolylineByView

        // Equality ignores mode, visible and showDropOff; only the overlay and the superclass
        // count.
        return handler == other.handler
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + handler.hashCode()
        return result
    }
}
