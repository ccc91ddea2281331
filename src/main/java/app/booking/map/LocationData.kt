/*
 * Wraps one Android Location fix together with the instance before it, and derives speed, validity
 * and mock status from that pair. Speed is distance divided by the wall-clock time between the two
 * objects' construction, not by the fixes' own timestamps. isValid rejects a fix whose reported or
 * derived speed reaches 45 m/s or whose accuracy reaches 60 m. Every derived value is lazy and
 * computed once.
 */
package app.booking.map

import android.location.Location
import e.a.a.d.contracts.Flag
import app.trip.rx.CompanionHolder
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs

class LocationData(private val previous: LocationData?, @JvmField val location: Location) : Flag {

    /**
     * This is construction time, not location.time; speedFrom and isSpeedCorrect measure elapsed
     * time between two instances with it.
     */
    private val timeMillis = System.currentTimeMillis()

    val speed: Float? by lazy {
        previous?.let { speedFrom(it) }
    }

    /**
     * Reported speed and accuracy are both null for a first fix with no previous, and so is speed,
     * so a first fix always passes isValid.
     */
    private val locationSpeed: Float? by lazy {
        if (previous != null && location.hasSpeed()) {
            location.speed
        } else {
            null
        }
    }

    val accuracy: Float? by lazy {
        if (previous != null && location.hasAccuracy()) {
            location.accuracy
        } else {
            null
        }
    }

    private val isSpeedCorrect by lazy {
        val currentSpeed = speed
        val lastSpeed = previous?.speed
        when {
            previous != null && currentSpeed != null && lastSpeed != null -> {
                val sec = (timeMillis - previous.timeMillis) / 1000
                val delta = abs(currentSpeed - lastSpeed)
                delta / sec < 22 // 22 m/s ≈ 79 km/h
            }
            else -> true
        }
    }

    val latLng: LatLng by lazy {
        LatLng(location.latitude, location.longitude)
    }

    val isFake: Boolean by lazy {
        location.isFromMockProvider
    }

    fun speedFrom(other: LocationData): Float {
        val results = FloatArray(1)
        val positionA = other.location
        val positionB = location
        Location.distanceBetween(positionA.latitude, positionA.longitude, positionB.latitude, positionB.longitude, results)
        val time = (timeMillis - other.timeMillis).toFloat() / 1000
        // Example: 100 m covered 4 s after the other instance was built gives 25 m/s.
        return results[0] / time // meters/second
    }

    val isValid: Boolean by lazy {
        var valid = true
        val s = locationSpeed
        val a = accuracy
        if (s != null && s >= 45) {
            valid = false
            return@lazy valid
        }
        // Example: a derived 100 m in 2 s is 50 m/s, which is at least 45, so the fix is invalid.
        val s2 = speed
        if (s2 != null && s2 >= 45) {
            valid = false
            return@lazy valid
        }
        if (a != null && a >= 60) {
            valid = false
            return@lazy valid
        }
        valid
    }

    /**
     * Equality and hashCode use only latitude and longitude, so two fixes at the same point are
     * equal whatever their time, speed or provider.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val data = o as LocationData

        if (location.latitude != data.location.latitude) return false
        return location.longitude == data.location.longitude
    }

    override fun hashCode(): Int {
        return 31 * location.latitude.hashCode() + location.longitude.hashCode()
    }

    override fun toString(): String {
        return "LocationManagerData(" +
                "isFake=" + isFake + ", " +
                "position=(" + location.latitude + ", " + location.longitude + ", " +
                "provider=" + location.provider + ", " +
                "accuracy=" + accuracy + ", " +
                "speed=" + speed + ", " +
                "locationSpeed=" + locationSpeed + ", " +
                "time=" + CompanionHolder.AmountFormatter.formatTime(location.time) +
                ")"
    }
}
