/*
 * Holds one service's fare quote as Gson reads it: fare components, a promotion result, the route
 * polyline, distance and duration, all nullable. Equality and hashing run toLong on every numeric
 * field except fareRate. Both skip that same field, so equal objects hash alike. The text form
 * also leaves out fareRate and fareRiderPromotion.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it still generates copy and componentN over all eleven properties, fareRate
 * included.
 */
data class FareDetailInfo(
    @SerializedName("service") @Expose var service: Number? = null,
    @SerializedName("promotionResult") @Expose var promotionResult: Number? = null,
    @SerializedName("fare") @Expose var fare: Number? = null,
    @SerializedName("fareRate") @Expose var fareRate: Number? = null,
    @SerializedName("fareBase") @Expose var fareBase: Number? = null,
    @SerializedName("fareRiderSupport") @Expose var fareRiderSupport: Number? = null,
    @SerializedName("fareRiderPromotion") @Expose var fareRiderPromotion: Number? = null,
    @SerializedName("fareDriverSupport") @Expose var fareDriverSupport: Number? = null,
    @SerializedName("polyline") @Expose var polyline: String? = null,
    @SerializedName("distance") @Expose var distance: Number? = null,
    @SerializedName("duration") @Expose var duration: Number? = null
) {
    // Numeric fields are compared by their long value; fareRate is ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FareDetailInfo
        // toLong drops the fraction, so 2.9 and 2 count as equal, and a null only matches another
        // null.
        if (service?.toLong() != other.service?.toLong()) return false
        if (promotionResult?.toLong() != other.promotionResult?.toLong()) return false
        if (fare?.toLong() != other.fare?.toLong()) return false
        if (fareBase?.toLong() != other.fareBase?.toLong()) return false
        if (fareRiderSupport?.toLong() != other.fareRiderSupport?.toLong()) return false
        if (fareDriverSupport?.toLong() != other.fareDriverSupport?.toLong()) return false
        // polyline is the only text field and is compared as a plain string.
        if (polyline != other.polyline) return false
        if (distance?.toLong() != other.distance?.toLong()) return false
        if (duration?.toLong() != other.duration?.toLong()) return false
        if (fareRiderPromotion?.toLong() != other.fareRiderPromotion?.toLong()) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null. Long.hashCode
        // folds the high and low 32 bits together.
        var result = service?.toLong()?.hashCode() ?: 0
        // The numeric fields are hashed through their long value, so 3.0 and 3 add the same
        // amount.
        result = 31 * result + (promotionResult?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fare?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareBase?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareRiderSupport?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareDriverSupport?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (polyline?.hashCode() ?: 0)
        result = 31 * result + (distance?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (duration?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareRiderPromotion?.toLong()?.hashCode() ?: 0)
        return result
    }

    /**
     * fareRiderPromotion still counts for equality even though it is not printed here.
     */
    override fun toString(): String =
        "FareDetailInfo(service=$service, promotionResult=$promotionResult, fare=$fare, fareBase=$fareBase, fareRiderSupport=$fareRiderSupport, fareDriverSupport=$fareDriverSupport, polyline=$polyline, distance=$distance, duration=$duration)"
}
