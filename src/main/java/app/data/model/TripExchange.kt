/*
 * Carries a trip's start and end places, distances, polylines, service name, meter and driver
 * location as one Gson-mapped value whose properties are all read-only. Its equals and hashCode
 * cover every constructor property and convert the two distance numbers to long in both methods,
 * so equal instances always hash alike.
 */
package app.data.model

import app.data.model2.LocationInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable val with no setter, so Kotlin code supplies all values at
 * construction and cannot change them afterwards.
 */
class TripExchange(
    @SerializedName("startName")
    @Expose
    val startName: String?,
    @SerializedName("startAddress")
    @Expose
    val startAddress: String?,
    @SerializedName("endName")
    @Expose
    val endName: String?,
    @SerializedName("endAddress")
    @Expose
    val endAddress: String?,
    @SerializedName("tripDistance")
    @Expose
    val tripDistance: Number?,
    @SerializedName("pickupDistance")
    @Expose
    val pickupDistance: Number?,
    @SerializedName("pickupPolyline")
    @Expose
    val pickupPolyline: String?,
    @SerializedName("tripPolyline")
    @Expose
    val tripPolyline: String?,
    @SerializedName("serviceName")
    @Expose
    val serviceName: String?,
    @SerializedName("digitalMeter")
    @Expose
    val digitalMeter: OnlineMeter?,
    @SerializedName("driverLocation")
    @Expose
    val driverLocation: LocationInfo?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TripExchange

        if (startName != other.startName) return false
        if (startAddress != other.startAddress) return false
        if (endName != other.endName) return false
        if (endAddress != other.endAddress) return false
        // Numbers are compared by their long value, so that e.g. an Int and a Long match
        if (tripDistance?.toLong() != other.tripDistance?.toLong()) return false
        // pickupDistance values 120.7 and 120.2 both truncate to 120 and compare equal, while null
        // and 0 do not.
        if (pickupDistance?.toLong() != other.pickupDistance?.toLong()) return false
        if (pickupPolyline != other.pickupPolyline) return false
        if (tripPolyline != other.tripPolyline) return false
        if (serviceName != other.serviceName) return false
        // Equality here and for driverLocation depends on the equals of OnlineMeter and
        // LocationInfo.
        if (digitalMeter != other.digitalMeter) return false
        if (driverLocation != other.driverLocation) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property's hash in with a multiplier of 31, using 0 for null and the same
        // long conversion for the two distances that equals uses.
        var result = startName?.hashCode() ?: 0
        result = 31 * result + (startAddress?.hashCode() ?: 0)
        result = 31 * result + (endName?.hashCode() ?: 0)
        result = 31 * result + (endAddress?.hashCode() ?: 0)
        result = 31 * result + (tripDistance?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (pickupDistance?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (pickupPolyline?.hashCode() ?: 0)
        result = 31 * result + (tripPolyline?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (digitalMeter?.hashCode() ?: 0)
        result = 31 * result + (driverLocation?.hashCode() ?: 0)
        return result
    }
}
