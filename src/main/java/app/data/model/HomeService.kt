/*
 * Describes one home-screen service entry that Gson maps from JSON and that is exposed through the
 * Amounts contract, which reads sort as value and active as isEnabled. Display code asks getName
 * for a label chosen by the app's language_index resource, and asks getServiceType for an enum
 * decoded from the numeric type code. The nested ServiceExtra holds the service's url and default
 * transport service. Equality and hashing cover every field and compare numeric fields as longs,
 * so values parsed as different Number types still match.
 */
package app.data.model

import android.content.Context
import app.R
import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeService(
    @Expose @SerializedName("active")
    var active: Boolean? = null,
    @Expose @SerializedName("icon")
    var icon: String? = null,
    @Expose @SerializedName("name")
    var name: String? = null,
    @Expose @SerializedName("nameVi")
    var nameVi: String? = null,
    @Expose @SerializedName("nameEn")
    var nameEn: String? = null,
    @Expose @SerializedName("serviceType")
    var serviceType: Number? = null,
    @Expose @SerializedName("usable")
    var usable: Boolean? = null,
    @Expose @SerializedName("extra")
    var extra: ServiceExtra? = null,
    @Expose @SerializedName("sort")
    var sort: Number? = null
) : Amounts {
    /**
     * Unknown is the catch-all for any missing or unrecognised serviceType code.
     */
    enum class ServiceType {Transport, Web, NumbersGame, Unknown}

    /**
     * Optional payload nested under "extra"; HomeService.equals and hashCode delegate to it for
     * their extra field.
     */
    class ServiceExtra(
        @Expose @SerializedName("defaultTransportService") var defaultTransportService: Number? = null,
        @Expose @SerializedName("url") var url: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ServiceExtra
            // Numbers are compared by their long value
            if (defaultTransportService?.toLong() != other.defaultTransportService?.toLong()) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash uses the same long conversion as equals, so equal objects always get equal
            // hashes.
            var result = defaultTransportService?.toLong()?.hashCode() ?: 0
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }
    }

    override val value: Number?
        get() = sort

    override val isEnabled: Boolean?
        get() = this.active

    fun getName(context: Context): String? {
        // Language index 1 selects the Vietnamese name, any other the English one
        val language = context.resources.getInteger(R.integer.language_index)
        when (language) {
            1 -> {
                // Falls back to the untagged name when the Vietnamese one is null; for example,
                // nameVi null and name "Taxi" returns "Taxi", and the English branch behaves the
                // same way.
                return if (nameVi != null) nameVi else name
            }
            else -> {
                return if (nameEn != null) nameEn else name
            }
        }
    }
    val getServiceType: ServiceType get() {
        // toInt truncates, so a code parsed as 2.0 still maps to Web, and null gives Unknown.
        return when (serviceType?.toInt()) {
            1 -> ServiceType.Transport
            2 -> ServiceType.Web
            3 -> ServiceType.NumbersGame
            else -> ServiceType.Unknown
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HomeService
        // isEnabled and value read active and sort, so all nine fields take part in the
        // comparison.
        if (isEnabled != other.isEnabled) return false
        if (icon != other.icon) return false
        if (nameVi != other.nameVi) return false
        if (nameEn != other.nameEn) return false
        if (name != other.name) return false
        // Numbers are compared by their long value
        if (serviceType?.toLong() != other.serviceType?.toLong()) return false
        if (usable != other.usable) return false
        if (extra != other.extra) return false
        if (value?.toLong() != other.value?.toLong()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (nameVi?.hashCode() ?: 0)
        result = 31 * result + (nameEn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (usable?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (value?.toLong()?.hashCode() ?: 0)
        return result
    }
}
