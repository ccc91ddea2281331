/*
 * Describes one vehicle's document record that Gson maps from JSON, and adapts it to
 * ConfirmableState. isDone reads approved, isConfirmed reads processed and getLabel reads detail.
 * isConfirmedNotDone depends only on the label as passed through i0.b.d.d.d. Equality and hashing
 * cover every JSON-mapped field, compare the numeric type by its Int value and leave out the valid
 * flag.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleDocumentInfo : ConfirmableState() {
    // @formatter:off
    @Expose
    @SerializedName("id")
    var vehicleId: g0.h.f.j? = null
    var valid: Boolean = false
    @Expose @SerializedName("type") var type: Number? = null
    @Expose @SerializedName("plate") var plate: String? = null
    @Expose @SerializedName("color") var color: String? = null
    @Expose @SerializedName("brand") var brand: String? = null
    @Expose @SerializedName("marketName") var marketName: String? = null
    @Expose @SerializedName("image") var image: String? = null
    @Expose @SerializedName("approved") var approved: Boolean? = null
    @Expose @SerializedName("processed") var processed: Boolean? = null
    @Expose @SerializedName("canceled") var canceled: Boolean? = null
    @Expose @SerializedName("detail") var detail: String? = null
    // @formatter:on

    override fun isDone(): Boolean? = approved
    override fun getLabel(): String? = detail

    override fun isConfirmed(): Boolean? = processed

    /**
     * This is true whenever i0.b.d.d.d returns non-null for the detail label. approved and
     * processed are not consulted.
     */
    override fun isConfirmedNotDone(): Boolean = i0.b.d.d.d(getLabel()) != null

    val id get() = vehicleId

    val isValid get() = valid

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleDocumentInfo

        if (vehicleId != other.vehicleId) return false
        // type is compared as an Int, so a parsed 2.0 equals 2. Fractions are truncated, so 2.7
        // also equals 2.
        if (type?.toInt() != other.type?.toInt()) return false
        if (plate != other.plate) return false
        if (color != other.color) return false
        if (brand != other.brand) return false
        if (marketName != other.marketName) return false
        if (image != other.image) return false
        // These three calls go through the overrides, which read approved, processed and detail
        // respectively.
        if (isDone() != other.isDone()) return false
        if (isConfirmed() != other.isConfirmed()) return false
        if (canceled != other.canceled) return false
        if (getLabel() != other.getLabel()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vehicleId?.hashCode() ?: 0
        // The Int value itself is hashed, which matches the truncating comparison in equals.
        result = 31 * result + (type?.toInt() ?: 0)
        result = 31 * result + (plate?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (marketName?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (isDone()?.hashCode() ?: 0)
        result = 31 * result + (isConfirmed()?.hashCode() ?: 0)
        result = 31 * result + (canceled?.hashCode() ?: 0)
        result = 31 * result + (getLabel()?.hashCode() ?: 0)
        return result
    }
}
