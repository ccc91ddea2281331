/*
 * Carries a trip's time window, tip values, service mode and optional pickup, dropoff and rating
 * as a MarkerCallback, and compares and hashes instances by their trip data.
 */
package app.trip.flow.v2

import app.booking.map.MarkerCallback
import app.data.model.ServiceMode

class TipsDataClient(
    val startTime: Long,
    val endTime: Long,
    val tipModels: List<Long>,
    val tripType: ServiceMode,
    val pickupId : Long?,
    val dropoffId : Long?,
    val rating: Float?
): MarkerCallback {

    // rating is deliberately left out of equals and hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is makes any subclass instance unequal to a
        // TipsDataClient.
        if (javaClass != other?.javaClass) return false
        other as TipsDataClient
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (tripType != other.tripType) return false
        if (pickupId != other.pickupId) return false
        if (dropoffId != other.dropoffId) return false

        // tips are compared element by element
        val otherTips: List<Long>? = other.tipModels
        val size = tipModels.size
        // Checking sizes first guarantees that every index read from the other list below exists.
        if (size != (otherTips?.size ?: 0)) return false
        tipModels.forEachIndexed { index, tip ->
            if (tip != otherTips?.get(index)) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + tripType.hashCode()
        result = 31 * result + (pickupId?.hashCode() ?: 0)
        result = 31 * result + (dropoffId?.hashCode() ?: 0)
        // List hashCode combines the elements in order, matching the element-wise equals, so equal
        // instances get equal hashes.
        result = 31 * result + tipModels.hashCode()
        return result
    }
}
