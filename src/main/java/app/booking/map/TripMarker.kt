/*
 * Places, moves or clears one trip marker (pickup, drop-off or finding spot) on a GoogleMapWrapper
 * when tapped, and mirrors the change into the TripOverlayView found in the tapped view.
 * effectiveType first turns the requested type into its Clear form when there is no position or
 * the marker is inactive. handleTap then branches on that type: the Clear types and Find return
 * early, while PickUp and DropOff reuse or add a tagged map marker, pass position, label and
 * stateSubject to the overlay, and set an icon. IconFactory builds the two circle icons once and
 * hands the cached bitmaps to every later call.
 */
package app.booking.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.call.MapManager
import app.map.car.GoogleMapWrapper
import com.google.android.gms.maps.model.LatLng
import g0.h.a.c.k.j.f
import i0.d.z.d
import io.core.text.notNullOrBlank

class TripMarker(private val type: TripMarker.MarkerType, private val stateSubject: d<TripMarker.MarkerType>? = null,
                 private val position: LatLng? = null, private val label: String? = null) : TapHandler() {

    /**
     * Bits 2, 4 and 8 of mask leave out stateSubject, position and label.
     */
    constructor(type: MarkerType, stateSubject: d<MarkerType>?, position: LatLng?, label: String?, mask: Int) : this(type,
        if (mask and 2 != 0) null else stateSubject, if (mask and 4 != 0) null else position, if (mask and 8 != 0) null else label)

    /** Set by MarkerBuilder before each draw. */
    @JvmField var clickable: Boolean = true
    @JvmField var highlighted: Boolean = false
    @JvmField var showDropOff: Boolean = false

    fun getType(): MarkerType = type

    /**
     * When false, effectiveType yields the Clear variant even if a position is set, so a tap
     * removes the marker instead of drawing it.
     */
    var isActive: Boolean = true
    /**
     * When true, handleTap never calls addTarget for this marker's position.
     */
    var isCameraLocked: Boolean = false
    /**
     * Chooses which cached icon handleTap sets: createDefaultIcon when true,
     * createDefaultIconWithoutAnimation when false.
     */
    var isAnimated: Boolean = true

    override fun handleTap(map: GoogleMapWrapper, view: View, lastLocation: LatLng, manager: MapManager): Boolean {
        val carView = view.findViewById<TripOverlayView>(R.id.polyline_view)
        val previous = position
        val effectiveType = effectiveType()
        // The Clear branches remove markers by the same tag strings that PickUp and DropOff add
        // them under, so the tags must stay in step.
        val key = when (effectiveType) {
            MarkerType.PickUp -> "TAG_START_MARKER"
            MarkerType.DropOff -> "TAG_END_MARKER"
            MarkerType.Find -> {
                carView?.setFindingLocation(previous)
                if (!isCameraLocked && previous != null) map.addTarget(previous)
                return true
            }
            MarkerType.ClearDropOff -> {
                map.removeMarker("TAG_END_MARKER")
                carView?.setDropOffInfo(null)
                return true
            }
            MarkerType.ClearPickUp -> {
                map.removeMarker("TAG_START_MARKER")
                carView?.setPickUpInfo(null)
                return true
            }
            MarkerType.ClearFind -> {
                carView?.setFindingLocation(null)
                return true
            }
        }
        // Only PickUp and DropOff get past the first when, and effectiveType returns those only
        // when position is non-null, so this cast cannot fail.
        previous as LatLng
        if (!isCameraLocked) map.addTarget(previous)
        // An existing marker under this tag is reused rather than added again, so repeated taps
        // keep at most one pickup and one drop-off marker.
        var marker = map.getMarker(key)
        if (marker != null) marker.a(previous)
        else {
            val options = f().apply {
                a(previous)
                o = 5.0f
            }
            marker = map.addMarker(options, key)
        }
        // Only PickUp and DropOff can reach this point, because every other type returned in the
        // first when.
        when (effectiveType) {
            MarkerType.PickUp -> carView?.setPickUpInfo(previous, label.notNullOrBlank(), stateSubject)
            MarkerType.DropOff -> carView?.setDropOffInfo(previous, label.notNullOrBlank(), stateSubject)
            else -> throw RuntimeException("Not Support")
        }
        val icon = if (isAnimated) {
            IconFactory.createDefaultIcon(view.context)
        } else {
            IconFactory.createDefaultIconWithoutAnimation(view.context)
        }
        marker.a(g0.h.a.c.e.t.f.a(icon))
        marker.a(0.5f, 0.5f)
        return true
    }

    /**
     * Example: type DropOff with position null gives ClearDropOff; type Find with isActive false
     * gives ClearFind; a type that is already a Clear variant passes through unchanged.
     */
    fun effectiveType(): MarkerType {
        return when (position == null || !isActive) {
            true -> when (type) {
                MarkerType.DropOff -> MarkerType.ClearDropOff
                MarkerType.PickUp -> MarkerType.ClearPickUp
                MarkerType.Find -> MarkerType.ClearFind
                else -> type
            }
            else -> type
        }
    }

    /**
     * isAnimated, clickable, highlighted and showDropOff are not compared, so two markers that
     * differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is TripMarker -> super.equals(other) && stateSubject == other.stateSubject && position == other.position
                    && label == other.label && type == other.type && isActive == other.isActive
                    && isCameraLocked == other.isCameraLocked
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (stateSubject?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isCameraLocked.hashCode()
        return result
    }

    /**
     * The Clear variants are what effectiveType produces for a marker with no position or with
     * isActive false.
     */
    enum class MarkerType {
        PickUp, DropOff, Find,
        ClearPickUp, ClearDropOff, ClearFind
    }

    companion object IconFactory {

        var defaultMarkerIcon: android.graphics.Bitmap? = null
        var defaultMarkerIconNoAnimation: android.graphics.Bitmap? = null

        /**
         * The lock is on the companion, so concurrent first calls cannot both build the bitmap.
         * The first call's context fixes the size and colour, and later contexts are ignored.
         */
        @Synchronized
        fun createDefaultIconWithoutAnimation(context: Context): Bitmap {
            return defaultMarkerIconNoAnimation ?: let {
                val radius = context.resources.getDimension(R.dimen.ic_marker_default_size_without_animation).toInt()
                val icon = android.graphics.Bitmap.createBitmap(radius, radius, android.graphics.Bitmap.Config.ARGB_8888)
                val bitmap = android.graphics.Canvas(icon)
                // The dimension is used as the bitmap's side, so the circle is centred at half of
                // it with that half as radius. For example, 48 px gives a 48×48 bitmap with a
                // circle of radius 24 at (24, 24).
                val position = (radius) / 2f
                val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
                paint.color = ContextCompat.getColor(context, R.color.default_marker_color_without_animation)
                paint.style = android.graphics.Paint.Style.FILL_AND_STROKE
                bitmap.drawCircle(position, position, position, paint)
                defaultMarkerIconNoAnimation = icon
                icon
            }
        }

        /**
         * Same lazy, locked build as above, but from ic_marker_default_size and
         * default_marker_color, cached in defaultMarkerIcon.
         */
        @Synchronized
        fun createDefaultIcon(context: Context): Bitmap {
            return defaultMarkerIcon ?: let {
                val radius = context.resources.getDimension(R.dimen.ic_marker_default_size).toInt()
                val icon = android.graphics.Bitmap.createBitmap(radius, radius, android.graphics.Bitmap.Config.ARGB_8888)
                val bitmap = android.graphics.Canvas(icon)
                val position = (radius) / 2f
                val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
                paint.color = ContextCompat.getColor(context, R.color.default_marker_color)
                paint.style = android.graphics.Paint.Style.FILL_AND_STROKE
                bitmap.drawCircle(position, position, position, paint)
                defaultMarkerIcon = icon
                icon
            }
        }
    }
}
