/*
 * Maps a trip record from JSON: Gson fills info, driverUid, riderUid, errorCode and timestamp. The
 * other properties derive coordinates, fare details, a trip key, a status and an age from those
 * fields on every read. Equality and hashing rely on the derived trip key and compare timestamps
 * as longs.
 */
package app.data.model

import app.data.model2.FareCalculator
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripData {
    @SerializedName("info")
    @Expose
    var info: OnlineTripInfo? = null

    @SerializedName("driverUid")
    @Expose
    var driverUid: String? = null

    @SerializedName("riderUid")
    @Expose
    var riderUid: String? = null

    @SerializedName("errorCode")
    @Expose
    var errorCode: String? = null
        /**
         * Code outside the class can't set it; its value arrives only through deserialization.
         */
        private set

    @SerializedName("timestamp")
    @Expose
    var timestamp: Number? = null

    val originLatLng: LatLng?
        get() {
            val lat = info?.endLat
            val lng = info?.endLon
            // A position is returned only when both coordinates are present.
            return if (lat == null || lng == null) {
                null
            } else LatLng(lat, lng)
        }

    val details: FareCalculator?
        get() = info?.getFareBundle()

    val startTime: Long?
        get() = info?.timestamp

    val destinationLatLng: LatLng?
        get() {
            val lat = info?.startLat
            val lng = info?.startLon
            return if (lat == null || lng == null) {
                null
            } else LatLng(lat, lng)
        }

    /**
     * Age of the record in ms, as now minus timestamp: a timestamp 1500 ms in the past gives 1500,
     * and no timestamp gives null.
     */
    val elapsedMillis: Long?
        get() {
            val ts = timestamp
            if (ts == null) {
                return null
            }
            val curTs = System.currentTimeMillis()
            return curTs - ts!!.toLong()
        }

    /**
     * Null assignments are ignored, so once set the value can be replaced but never cleared.
     */
    var fallbackId: String? = null
        set(fId) {
            if (fId != null) {
                field = fId
            }
        }

    /**
     * Prefers a non-blank tripId, then a non-blank fallbackId, else null; a tripId of "" with a
     * fallbackId of "t1" gives "t1".
     */
    val tripKey: String?
        get() = info?.tripId?.takeIf { it.isNotBlank() } ?: fallbackId?.takeIf { it.isNotBlank() }

    /**
     * Converts info.status to Int and looks it up through TripStatus.lookup; the result is null
     * when info or status is missing.
     */
    val eventType: TripStatus.TripState?
        get() {
            val eventType = info?.status
            return if (eventType == null) {
                null
            } else TripStatus.lookup.fromCode(eventType!!.toInt())
        }

    val dispatchStatus: ServiceMode?
        get() = ServiceMode.fromCode(info?.type)

    /** The trip record (info) and its status, under the names the trip manager uses. */
    val onlineTripInfo: OnlineTripInfo? get() = info

    val commandStatus: TripStatus.TripState? get() = eventType

    /**
     * Compares the derived tripKey rather than fallbackId and compares timestamps as longs, so an
     * Int 5 matches a Long 5; the elapsedMillis line only tests nullness.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripData) return false

        if (info != other.info) return false
        if (driverUid != other.driverUid) return false
        if (riderUid != other.riderUid) return false
        if (errorCode != other.errorCode) return false
        if (tripKey != other.tripKey) return false
        if ((elapsedMillis == null) != (other.elapsedMillis == null)) return false
        return if (timestamp?.toLong() != other.timestamp?.toLong()) false else true
    }

    override fun hashCode(): Int {
        // A null info hashes to 0, and timestamps hash as longs, which keeps the hash in line with
        // equals.
        var result: Int = info.hashCode()
        result = 31 * result + (driverUid?.hashCode() ?: 0)
        result = 31 * result + (riderUid?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (tripKey?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.toLong()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // With an error code, only the id and the code are shown.
        return if (errorCode != null) {
            "TRIP(id=$tripKey, errorCode=$errorCode)"
        } else "TRIP(id=$tripKey, serviceId=${info?.service},driverFirebaseId=${driverUid}, riderFirebaseId=${riderUid}"
    }
}
