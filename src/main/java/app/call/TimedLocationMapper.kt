package app.call

import app.booking.map.LocationData
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function
import io.reactivex.schedulers.Timed

/**
 * Keeps a fix's time and unit and replaces the fix with its position.
 */
object TimedLocationMapper : Function<Timed<LocationData>, Timed<LatLng>> {
    override fun apply(timed: Timed<LocationData>): Timed<LatLng> {
        return Timed(timed.value().latLng, timed.time(), timed.unit())
    }
}
