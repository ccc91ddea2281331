/*
 * Measures the distance in meters between two coordinates using Android's
 * Location.distanceBetween, which writes its result into an array the caller supplies.
 */
package app.trip.rx;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

object DistanceCalculator {
    fun distance(positionA: LatLng, positionB: LatLng): Float {
        return distanceMeters(
            positionA.latitude, positionA.longitude,
            positionB.latitude, positionB.longitude
        )
    }

    fun distanceMeters(
        latitudeA: Double, longitudeA: Double,
        latitudeB: Double, longitudeB: Double
    ): Float {
        // distanceBetween puts the distance at index 0, so a one-element array is enough when
        // bearings are not needed.
        val running = FloatArray(1)
        Location.distanceBetween(latitudeA, longitudeA, latitudeB, longitudeB, running)
        return running[0]
    }

}
