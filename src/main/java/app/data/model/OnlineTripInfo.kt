/*
 * Holds one trip record as nullable fields that Gson maps to JSON keys through @SerializedName,
 * each marked @Expose for Gson builds that skip unannotated fields. getPayStatusEnum turns the raw
 * payStatus code into a TripState, and both the tripState property and getPaymentValue rely on it
 * to choose between payment and overridePayment. getFareBundle passes fareSetting and fareMeter to
 * a FareCalculator. Equality covers most fields, and equals and hashCode convert numeric fields to
 * long (fareRate to double) in the same way, so the two stay consistent.
 */
package app.data.model

import app.data.model2.FareCalculator
import app.data.model2.FareModifier
import app.data.model2.FareSetting
import app.data.model2.Vehicle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and start as null, so an instance can be built empty and filled field
 * by field or by Gson; callers must null-check every field they read.
 */
class OnlineTripInfo {
    @SerializedName("timestamp")
    @Expose
    var timestamp: Long? = null

    @SerializedName("startLat")
    @Expose
    var startLat: Double? = null

    @SerializedName("startLon")
    @Expose
    var startLon: Double? = null

    @SerializedName("endLat")
    @Expose
    var endLat: Double? = null

    @SerializedName("endLon")
    @Expose
    var endLon: Double? = null

    /**
     * Typed as Number rather than a concrete type, so its runtime class depends on how it was set
     * or parsed; the code below reads such fields through toLong or toInt instead of casting.
     */
    @SerializedName("payment")
    @Expose
    var payment: Number? = null

    @SerializedName("overridePayment")
    @Expose
    var overridePayment: Number? = null

    @SerializedName("payStatus")
    @Expose
    var payStatus: Number? = null

    @SerializedName("status")
    @Expose
    var status: Number? = null

    @SerializedName("type")
    @Expose
    var type: Number? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("startName")
    @Expose
    var startName: String? = null

    @SerializedName("startAddress")
    @Expose
    var startAddress: String? = null

    @SerializedName("endName")
    @Expose
    var endName: String? = null

    @SerializedName("endAddress")
    @Expose
    var endAddress: String? = null

    @SerializedName("fareSetting")
    @Expose
    var fareSetting: FareSetting? = null

    /**
     * The JSON key is fm0, not the property name, so renaming the property leaves parsing
     * unchanged, but changing the annotation stops existing payloads from filling it.
     */
    @SerializedName("fm0")
    @Expose
    var fareMeter: FareModifier? = null

    @SerializedName("vehicle")
    @Expose
    var vehicle: Vehicle? = null

    /**
     * Read from and written to the JSON key id; tripId is only the Kotlin-side name.
     */
    @SerializedName("id")
    @Expose
    var tripId: String? = null

    @SerializedName("riderRequestId")
    @Expose
    var riderRequestId: String? = null

    @SerializedName("riderPhone")
    @Expose
    var riderPhone: String? = null

    @SerializedName("driverPhone")
    @Expose
    var driverPhone: String? = null

    @SerializedName("fareRequestId")
    @Expose
    var fareRequestId: String? = null

    @SerializedName("promotionCode")
    @Expose
    var promotionCode: String? = null

    @SerializedName("tripCode")
    @Expose
    var tripCode: String? = null

    @SerializedName("polyline")
    @Expose
    var polyline: String? = null

    @SerializedName("pickupPolyline")
    @Expose
    var pickupPolyline: String? = null

    @SerializedName("pickupDuration")
    @Expose
    var pickupDuration: Number? = null

    /** The pick-up time (pickupDuration). */
    val pickupTime: Number? get() = pickupDuration

    /** The payment state (getPayStatusEnum). */
    val tripState: TripState get() = getPayStatusEnum()

    @SerializedName("autoAccept")
    @Expose
    var autoAccept: Number? = null

    @SerializedName("affordable")
    @Expose
    var affordable: Number? = null

    @SerializedName("pickupDistance")
    @Expose
    var pickupDistance: Number? = null

    @SerializedName("duration")
    @Expose
    var duration: Number? = null

    @SerializedName("fareBase")
    @Expose
    var fareBase: Number? = null

    @SerializedName("fareRate")
    @Expose
    var fareRate: Number? = null

    @SerializedName("fareAddition")
    @Expose
    var fareAddition: Number? = null

    @SerializedName("fareDriverSupport")
    @Expose
    var fareDriverSupport: Number? = null

    @SerializedName("fareRiderSupport")
    @Expose
    var fareRiderSupport: Number? = null

    @SerializedName("fareRiderPromotion")
    @Expose
    var fareRiderPromotion: Number? = null

    @SerializedName("fare")
    @Expose
    var fare: Number? = null

    @SerializedName("promotionResult")
    @Expose
    var promotionResult: Number? = null

    @SerializedName("riderId")
    @Expose
    var riderId: String? = null

    @SerializedName("driverId")
    @Expose
    var driverId: String? = null

    @SerializedName("distance")
    @Expose
    var distance: Number? = null

    @SerializedName("service")
    @Expose
    var service: Number? = null

    /**
     * payStatus is truncated to Int first, so 2.9 is matched as 2; a null payStatus, or any code
     * equal to neither COMPLETE.code nor CONVERTED.code, falls through to INIT.
     */
    fun getPayStatusEnum() = when (payStatus?.toInt()) {
        TripState.COMPLETE.code -> TripState.COMPLETE
        TripState.CONVERTED.code -> TripState.CONVERTED
        else -> TripState.INIT
    }

    /**
     * Builds a new FareCalculator on every call from the current fareSetting and fareMeter, either
     * of which may be null; reassigning those fields later does not affect an instance already
     * returned.
     */
    fun getFareBundle() =
        FareCalculator(fareSetting,fareMeter)

    // A converted trip uses the override payment when one is set
    fun getPaymentValue() =
        (if (getPayStatusEnum() === TripState.CONVERTED) overridePayment ?: payment else payment)?.toLong()

    /**
     * Equality ignores startName, startAddress, endName, endAddress, fareSetting, vehicle,
     * riderPhone, driverPhone, pickupDistance and pickupDuration, so trips that differ only there
     * compare equal; any field added to this check must also be added to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnlineTripInfo

        if (tripId != other.tripId) return false
        if (riderRequestId != other.riderRequestId) return false
        if (fareRequestId != other.fareRequestId) return false
        if (promotionCode != other.promotionCode) return false
        if (polyline != other.polyline) return false
        if (pickupPolyline != other.pickupPolyline) return false
        // Numbers are compared by their long (or double) value, so that e.g. an Int and a Long match
        if (duration?.toLong() != other.duration?.toLong()) return false
        // toLong truncates toward zero, so fareBase values 100.2 and 100.8 both become 100 and
        // compare equal, while null on one side and 0 on the other still differ.
        if (fareBase?.toLong() != other.fareBase?.toLong()) return false
        if (fareDriverSupport?.toLong() != other.fareDriverSupport?.toLong()) return false
        if (fareRiderSupport?.toLong() != other.fareRiderSupport?.toLong()) return false
        if (promotionResult?.toLong() != other.promotionResult?.toLong()) return false
        if (fare?.toLong() != other.fare?.toLong()) return false
        if (riderId != other.riderId) return false
        if (driverId != other.driverId) return false
        if (fareAddition?.toLong() != other.fareAddition?.toLong()) return false
        if (affordable?.toLong() != other.affordable?.toLong()) return false
        if (distance?.toLong() != other.distance?.toLong()) return false
        if (service?.toLong() != other.service?.toLong()) return false
        if (timestamp != other.timestamp) return false
        // Only fareRate is compared as a double, so rates such as 1.2 and 1.25 stay distinct,
        // where a toLong comparison would turn both into 1.
        if (fareRate?.toDouble() != other.fareRate?.toDouble()) return false
        if (startLat != other.startLat) return false
        if (startLon != other.startLon) return false
        if (endLat != other.endLat) return false
        if (endLon != other.endLon) return false
        if (payment?.toLong() != other.payment?.toLong()) return false
        if (overridePayment?.toLong() != other.overridePayment?.toLong()) return false
        if (payStatus?.toLong() != other.payStatus?.toLong()) return false
        if (status?.toLong() != other.status?.toLong()) return false
        if (type?.toLong() != other.type?.toLong()) return false
        if (note != other.note) return false
        // Delegates to FareModifier's own equals.
        if (fareMeter != other.fareMeter) return false
        if (tripCode != other.tripCode) return false
        if (autoAccept?.toLong() != other.autoAccept?.toLong()) return false
        if (fareRiderPromotion?.toLong() != other.fareRiderPromotion?.toLong()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tripId?.hashCode() ?: 0
        result = 31 * result + (riderRequestId?.hashCode() ?: 0)
        result = 31 * result + (fareRequestId?.hashCode() ?: 0)
        result = 31 * result + (promotionCode?.hashCode() ?: 0)
        result = 31 * result + (polyline?.hashCode() ?: 0)
        result = 31 * result + (pickupPolyline?.hashCode() ?: 0)
        result = 31 * result + (duration?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareRate?.toDouble()?.hashCode() ?: 0)
        result = 31 * result + (fareBase?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareDriverSupport?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareRiderSupport?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (promotionResult?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fare?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (riderId?.hashCode() ?: 0)
        result = 31 * result + (driverId?.hashCode() ?: 0)
        result = 31 * result + (fareAddition?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (distance?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (service?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (startLat?.hashCode() ?: 0)
        result = 31 * result + (startLon?.hashCode() ?: 0)
        result = 31 * result + (endLat?.hashCode() ?: 0)
        result = 31 * result + (endLon?.hashCode() ?: 0)
        // Equal trips share a hash only if FareModifier.hashCode agrees with its own equals.
        result = 31 * result + (fareMeter?.hashCode() ?: 0)
        result = 31 * result + (payment?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (overridePayment?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (payStatus?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (status?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (type?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (tripCode?.hashCode() ?: 0)
        result = 31 * result + (autoAccept?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (fareRiderPromotion?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (affordable?.toLong()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Shows only the id and three numeric values, so two unequal trips can print identically.
        return "OnlineTripInfo(id=$tripId, fare=$fare, fareAddition=$fareAddition, distance=$distance)"
    }


}
