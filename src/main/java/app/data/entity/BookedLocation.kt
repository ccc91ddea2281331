/*
 * Realm entity for one point of a booked route (coordinates, optional label, index and timestamp),
 * plus a plain wrapper class that is not stored and compares by value.
 */
package app.data.entity

import app.data.realm.trip.BookedLocationRealmInterface
import io.realm.RealmObject

/**
 * Punto de una ruta confirmada.
 */
open class BookedLocation : RealmObject(), BookedLocationRealmInterface {

    override var latitude: Double = 0.0

    override var longitude: Double = 0.0

    override var label: String? = null

    override var index: Int = 0

    override var timestamp: Long = 0

    class BookedLocationWrapper(
        @JvmField val latitude: Double,
        @JvmField val longitude: Double,
        @JvmField val index: Int
    ) {

        /**
         * Equal only when latitude, longitude and index all match; label and timestamp have no
         * counterpart in the wrapper.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as BookedLocationWrapper
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (index != other.index) return false
            return true
        }

        /**
         * Mixes the three compared fields with the 31 multiplier, so equal wrappers give equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + index
            return result
        }
    }
}
