/*
 * Holds app-wide settings decoded by Gson: timeouts, tip limits, sound names, support and terms
 * text, and the minimum and current app versions with their English and Vietnamese messages for
 * each app. Every field is nullable and stays null when its key is absent, so each reader must
 * handle a missing setting. equals and hashCode cover the same full field set. For all numeric
 * fields but tipRatioMax, equality uses the Long value.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * paymentTimeout below is a computed getter with no backing field, so Gson neither reads nor
 * writes it; only the annotated fields map to JSON keys.
 */
class ConfigInfo {
    /**
     * Read back under the name paymentTimeout as well; a change here changes that getter too.
     */
    @Expose
    @SerializedName("riderPayTimeout")
    var riderPayTimeout: Number? = null

    @Expose
    @SerializedName("driverPayTimeout")
    var driverPayTimeout: Number? = null

    /** The rider's time to pay a finished trip, in seconds (riderPayTimeout). */
    val paymentTimeout: Number? get() = riderPayTimeout

    @Expose
    @SerializedName("supportCenter")
    var supportCenter: String? = null

    @Expose
    @SerializedName("minimumConsumerAppVersion")
    var minimumConsumerAppVersion: String? = null

    @Expose
    @SerializedName("withdraw")
    var withdraw: Number? = null

    @Expose
    @SerializedName("driverAdrPackageName")
    var driverAdrPackageName: String? = null

    @Expose
    @SerializedName("customerAdrPackageName")
    var customerAdrPackageName: String? = null

    @Expose
    @SerializedName("termsAndConditions")
    var termsAndConditions: String? = null

    @Expose
    @SerializedName("bookingEffectSound")
    var bookingEffectSound: String? = null

    @Expose
    @SerializedName("cancelEffectSound")
    var cancelEffectSound: String? = null

    @Expose
    @SerializedName("onlineEffectSound")
    var onlineEffectSound: String? = null

    @Expose
    @SerializedName("phoneRingingEffectSound")
    var phoneRingingEffectSound: String? = null

    @Expose
    @SerializedName("messageEffectSound")
    var messageEffectSound: String? = null

    @Expose
    @SerializedName("customerAdrVersion")
    var customerAdrVersion: String? = null

    @Expose
    @SerializedName("connectServiceCaUrl")
    var connectServiceCaUrl: String? = null

    @Expose
    @SerializedName("customerAdrMessageEn")
    var customerAdrMessageEn: String? = null

    @Expose
    @SerializedName("customerAdrMessageVi")
    var customerAdrMessageVi: String? = null

    @Expose
    @SerializedName("driverAdrVersion")
    var driverAdrVersion: String? = null

    @Expose
    @SerializedName("driverAdrMessageEn")
    var driverAdrMessageEn: String? = null

    @Expose
    @SerializedName("driverAdrMessageVi")
    var driverAdrMessageVi: String? = null

    @Expose
    @SerializedName("riderWithdrawEnabled")
    var riderWithdrawEnabled: Boolean? = null

    @Expose
    @SerializedName("milatroEnabled")
    var milatroEnabled: Boolean? = null

    @Expose
    @SerializedName("requestBookingTimeout")
    var requestBookingTimeout: Number? = null

    @Expose
    @SerializedName("autoAcceptTripTimeout")
    var autoAcceptTripTimeout: Number? = null

    @Expose
    @SerializedName("updateLocationInterval")
    var updateLocationInterval: Number? = null

    @Expose
    @SerializedName("tipDeltaMax")
    var tipDeltaMax: Number? = null

    @Expose
    @SerializedName("tipOnDemandMax")
    var tipOnDemandMax: Number? = null

    /**
     * The only Number field that equals and hashCode handle as a Double rather than a Long, so its
     * fractional part counts.
     */
    @Expose
    @SerializedName("tipRatioMax")
    var tipRatioMax: Number? = null


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The exact-class check means an instance of a subclass never equals a plain ConfigInfo,
        // even with identical fields.
        if (javaClass != o?.javaClass) return false

        val that: ConfigInfo = o as ConfigInfo
        // Numeric settings compare through toLong, so a timeout decoded as 30 matches one decoded
        // as 30.0, and 30.6 matches 30 as well; null matches only null.
        if (requestBookingTimeout?.toLong() != that.requestBookingTimeout?.toLong()) return false
        // Strings compare by content; an absent value (null) differs from an empty string.
        if (supportCenter != that.supportCenter) return false
        if (minimumConsumerAppVersion != that.minimumConsumerAppVersion) return false
        if (withdraw?.toLong() != that.withdraw?.toLong()) return false
        if (driverAdrPackageName != that.driverAdrPackageName) return false
        if (customerAdrPackageName != that.customerAdrPackageName) return false
        if (termsAndConditions != that.termsAndConditions) return false
        if (bookingEffectSound != that.bookingEffectSound) return false
        if (autoAcceptTripTimeout?.toLong() != that.autoAcceptTripTimeout?.toLong()) return false
        if (cancelEffectSound != that.cancelEffectSound) return false
        if (onlineEffectSound != that.onlineEffectSound) return false
        if (updateLocationInterval?.toLong() != that.updateLocationInterval?.toLong()) return false
        if (phoneRingingEffectSound != that.phoneRingingEffectSound) return false
        if (messageEffectSound != that.messageEffectSound) return false
        if (customerAdrVersion != that.customerAdrVersion) return false
        if (customerAdrMessageEn != that.customerAdrMessageEn) return false
        if (customerAdrMessageVi != that.customerAdrMessageVi) return false
        if (driverAdrVersion != that.driverAdrVersion) return false
        if (driverAdrMessageEn != that.driverAdrMessageEn) return false
        if (driverAdrMessageVi != that.driverAdrMessageVi) return false
        if (connectServiceCaUrl != that.connectServiceCaUrl) return false
        // Flags compare as nullable Booleans, so a missing flag (null) is not equal to an explicit
        // false.
        if (milatroEnabled != that.milatroEnabled) return false
        if (riderWithdrawEnabled != that.riderWithdrawEnabled) return false
        if (tipOnDemandMax?.toLong() != that.tipOnDemandMax?.toLong()) return false
        if (tipDeltaMax?.toLong() != that.tipDeltaMax?.toLong()) return false
        if (riderPayTimeout?.toLong() != that.riderPayTimeout?.toLong()) return false
        if (driverPayTimeout?.toLong() != that.driverPayTimeout?.toLong()) return false

        // tipRatioMax compares as Double because truncating it would hide real differences: 0.5
        // and 0.4 both become 0 as Long but differ as Double. Kotlin's == on these nullable
        // Doubles treats 0.0 and -0.0 as equal.
        return tipRatioMax?.toDouble() == that.tipRatioMax?.toDouble()
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals checks, in a different order, which does not matter as
        // long as equal objects keep equal hashes; each absent field adds 0 before the next
        // multiply by 31.
        var result = requestBookingTimeout?.toLong()?.hashCode() ?: 0
        result = 31 * result + (riderPayTimeout?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (driverPayTimeout?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (supportCenter?.hashCode() ?: 0)
        result = 31 * result + (minimumConsumerAppVersion?.hashCode() ?: 0)
        result = 31 * result + (withdraw?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (driverAdrPackageName?.hashCode() ?: 0)
        result = 31 * result + (customerAdrPackageName?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (bookingEffectSound?.hashCode() ?: 0)
        result = 31 * result + (autoAcceptTripTimeout?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (cancelEffectSound?.hashCode() ?: 0)
        result = 31 * result + (onlineEffectSound?.hashCode() ?: 0)
        result = 31 * result + (updateLocationInterval?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (phoneRingingEffectSound?.hashCode() ?: 0)
        result = 31 * result + (messageEffectSound?.hashCode() ?: 0)
        result = 31 * result + (customerAdrVersion?.hashCode() ?: 0)
        result = 31 * result + (customerAdrMessageEn?.hashCode() ?: 0)
        result = 31 * result + (customerAdrMessageVi?.hashCode() ?: 0)
        result = 31 * result + (driverAdrVersion?.hashCode() ?: 0)
        result = 31 * result + (driverAdrMessageEn?.hashCode() ?: 0)
        result = 31 * result + (connectServiceCaUrl?.hashCode() ?: 0)
        result = 31 * result + (driverAdrMessageVi?.hashCode() ?: 0)
        result = 31 * result + (riderWithdrawEnabled?.hashCode() ?: 0)
        result = 31 * result + (tipDeltaMax?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (tipOnDemandMax?.toLong()?.hashCode() ?: 0)
        // Adding 0.0 turns -0.0 into 0.0, so two ratios that equals treats as equal (0.0 and -0.0)
        // also get the same hash; without it their differing bit patterns would hash differently.
        result = 31 * result + (tipRatioMax?.toDouble()?.plus(0.0)?.hashCode() ?: 0)
        result = 31 * result + (milatroEnabled?.hashCode() ?: 0)
        return result
    }
}
