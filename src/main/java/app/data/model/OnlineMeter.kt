/*
 * Holds online meter readings parsed by Gson on top of TripTrace, overriding its long accessors to
 * normalize the nullable Number fields. Equality and hashing first defer to TripTrace, then
 * compare the normalized values.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineMeter(
    @Expose @SerializedName("duration") var duration: Number? = null,
    @Expose @SerializedName("distance") var distance: Number? = null,
    @Expose @SerializedName("fareMinimum") var fareMinimum: Number? = null,
    @Expose @SerializedName("fare") var fare: Number? = null,
) : TripTrace() {

    override fun toString(): String {
        return "OnlineDigitalMeter(duration=$duration, distance=$distance, fare=${fare}fareMinimumToLong = ${getFareMinimumLong()})"
    }

    // Distance and duration are at least 1
    override fun getDistanceLong(): Long {
        // Null, zero and negative values all become 1; for example, distance 0 gives 1 and 250
        // gives 250, and duration follows the same rule.
        return maxOf(distance?.toLong() ?: 1, 1)
    }
    override fun getDurationLong(): Long {
        return maxOf(duration?.toLong() ?: 1, 1)
    }
    override fun getFareMinimumLong(): Long {
        // A missing fare or minimum fare reads as 0, and toLong truncates any fraction.
        return fareMinimum?.toLong() ?: 0
    }
    override fun getFareLong(): Long {
        return fare?.toLong() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as OnlineMeter
        // Because the normalized values are compared, a null distance and a zero distance are
        // equal, since both read as 1.
        if (getDurationLong() != other.getDurationLong()) return false
        if (getDistanceLong() != other.getDistanceLong()) return false
        if (getFareLong() != other.getFareLong()) return false
        if (getFareMinimumLong() != other.getFareMinimumLong()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + getDurationLong().hashCode()
        result = 31 * result + getDistanceLong().hashCode()
        result = 31 * result + getFareLong().hashCode()
        result = 31 * result + getFareMinimumLong().hashCode()
        return result
    }
}
