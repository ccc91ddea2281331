/*
 * Describes one service group as Gson reads it, with active and sort backing the isEnabled and
 * value members of Amounts, and a services number alongside names and descriptions in several
 * languages. The localized getters choose a language variant from the app's language_index integer
 * resource and fall back to the plain field. getName and getDescription just delegate to them.
 * equals and hashCode compare every exposed field, turning each Number into Long first so values
 * of different numeric types can match.
 */
package app.data.model

import android.content.Context
import app.resources.IntegerIds
import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupInfo : Amounts {
    @SerializedName("active")
    @Expose
    override var isEnabled: Boolean? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("descriptionEn")
    @Expose
    var descriptionEn: String? = null

    @SerializedName("descriptionVi")
    @Expose
    var descriptionVi: String? = null

    @SerializedName("id")
    @Expose
    var id: Number? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("nameVi")
    @Expose
    var nameVi: String? = null

    @SerializedName("nameEn")
    @Expose
    var nameEn: String? = null

    @SerializedName("sort")
    @Expose
    override var value: Number? = null

    @SerializedName("services")
    @Expose
    var services: Number? = null

    /**
     * Index 1 picks descriptionVi and any other index descriptionEn; a null pick falls back to
     * description, so a group without translations still shows its base text.
     */
    fun getLocalizedDescription(context: Context): String? {
        val res = context.resources
        val i = res.getInteger(IntegerIds.language_index)

        val ret = when (i) {
            1 -> descriptionVi
            else -> descriptionEn
        }

        return ret ?: description
    }

    /**
     * Uses the same index rule as getLocalizedDescription: 1 gives nameVi, anything else nameEn,
     * and a null pick falls back to name.
     */
    fun getLocalizedName(context: Context): String? {
        val res = context.resources
        val i = res.getInteger(IntegerIds.language_index)

        val ret = when (i) {
            1 -> nameVi
            else -> nameEn
        }

        return ret ?: name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ServiceGroupInfo

        // isEnabled is a Boolean? compared directly, so null differs from false.
        if (isEnabled != that.isEnabled) return false
        if (if (description != null) description != that.description else that.description != null) return false
        if (if (descriptionEn != null) descriptionEn != that.descriptionEn else that.descriptionEn != null) return false
        if (if (descriptionVi != null) descriptionVi != that.descriptionVi else that.descriptionVi != null) return false
        if (if (id != null) id!!.toLong() != that.id?.toLong() else that.id != null) return false
        if (if (nameVi != null) nameVi != that.nameVi else that.nameVi != null) return false
        if (if (nameEn != null) nameEn != that.nameEn else that.nameEn != null) return false
        if (if (name != null) name != that.name else that.name != null) return false
        // Sort values are compared as Long or null on both sides, so 2 and 2.0 match while 2 and
        // null do not.
        if ((if (value != null) value!!.toLong() else null) != if (that.value != null)
                that.value!!.toLong()
            else
                null
        ) return false
        return if (services != null) services!!.toLong() == that.services?.toLong() else that.services == null
    }

    /**
     * Follows the field order of equals and hashes Number fields through toLong, so services 3 and
     * 3.0, which equals accepts, also hash alike.
     */
    override fun hashCode(): Int {
        var result = if (isEnabled != null) isEnabled!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (descriptionEn != null) descriptionEn!!.hashCode() else 0
        result = 31 * result + if (descriptionVi != null) descriptionVi!!.hashCode() else 0
        result = 31 * result + if (id != null) id!!.toLong().hashCode() else 0
        result = 31 * result + if (nameVi != null) nameVi!!.hashCode() else 0
        result = 31 * result + if (nameEn != null) nameEn!!.hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (value != null) value!!.toLong().hashCode() else 0
        result = 31 * result + if (services != null) services!!.toLong().hashCode() else 0
        return result
    }

    /** The services of the group as a mask of service-id bits (the "services" key). */
    val serviceMask: Number? get() = services

    /** The group's name and description in the app's language, as the booking screen shows them. */
    fun getName(context: Context): String? = getLocalizedName(context)

    fun getDescription(context: Context): String? = getLocalizedDescription(context)
}
