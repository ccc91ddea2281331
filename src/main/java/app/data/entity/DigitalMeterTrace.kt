/*
 * Realm entity for one recorded point of a meter trace: timestamp, main and extra coordinates,
 * sync flag, sequence and optional session id. The nested wrapper carries the same values outside
 * Realm, adds a LatLng position built from the main coordinates and implements Marker. The entity
 * and the wrapper define equality differently, as noted on each.
 */
package app.data.entity

import e.a.a.d.contracts.Marker
import app.data.realm.trip.DigitalMeterTraceRealmInterface
import com.google.android.gms.maps.model.LatLng
import io.realm.RealmObject

open class DigitalMeterTrace : RealmObject(), DigitalMeterTraceRealmInterface {

    override var timestamp: Long = 0L
    override var latitude: Double = 0.0
    override var longitude: Double = 0.0
    override var extraLatitude: Double = 0.0
    override var extraLongitude: Double = 0.0
    override var isSynced: Boolean = false
    override var sequence: Int = 0
    /**
     * Null when the trace has no session; equality treats two nulls as equal and hashing maps null
     * to 0.
     */
    override var sessionId: Long? = null

    /**
     * Compares timestamp, main coordinates, isSynced, sequence and sessionId; extraLatitude and
     * extraLongitude are not compared, so traces that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as DigitalMeterTrace
        if (timestamp != other.timestamp) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (isSynced != other.isSynced) return false
        if (sequence != other.sequence) return false
        if (sessionId != other.sessionId) return false
        return true
    }

    /**
     * Hashes exactly the six fields equals compares, so equal traces give equal hashes.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + isSynced.hashCode()
        result = 31 * result + sequence.hashCode()
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Representación de la entidad.
     */
    class DigitalMeterTraceWrapper(
        val timestamp: Long,
        val latitude: Double,
        val longitude: Double,
        var extraLatitude: Double,
        var extraLongitude: Double,
        val isSynced: Boolean,
        val sequence: Int,
        val sessionId: Long?
    ) : Marker {

        /**
         * Creada para que cumpla con la interface [Marker].
         */
        val position: LatLng = LatLng(latitude, longitude)

        /**
         * Unlike the entity, the wrapper compares all eight constructor values, extra coordinates
         * included; position is left out because it follows from latitude and longitude.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as DigitalMeterTraceWrapper
            if (timestamp != other.timestamp) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (extraLatitude != other.extraLatitude) return false
            if (extraLongitude != other.extraLongitude) return false
            if (isSynced != other.isSynced) return false
            if (sequence != other.sequence) return false
            if (sessionId != other.sessionId) return false
            return true
        }

        /**
         * Hashes all eight values; because extraLatitude and extraLongitude are var, reassigning
         * them changes the hash of an existing wrapper.
         */
        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + extraLatitude.hashCode()
            result = 31 * result + extraLongitude.hashCode()
            result = 31 * result + isSynced.hashCode()
            result = 31 * result + sequence.hashCode()
            result = 31 * result + (sessionId?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints position in place of sequence and sessionId, which do not appear in the text.
         */
        override fun toString(): String {
            return "Wrapper(timestamp=$timestamp, " +
                    "latitude=$latitude, " +
                    "longitude=$longitude, " +
                    "extraLatitude=$extraLatitude, " +
                    "extraLongitude=$extraLongitude, " +
                    "isSynced=$isSynced, " +
                    "position=$position)"
        }
    }
}
