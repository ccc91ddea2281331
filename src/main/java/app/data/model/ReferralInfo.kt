/*
 * Holds one Gson-mapped referral entry, with a priority that serves as the Amounts value and an
 * active flag that serves as the enabled state. Its title and description come in unlocalised,
 * English and Vietnamese variants, and the two getters choose between them from an integer app
 * resource. equals and hashCode cover every field.
 */
package app.data.model

import android.content.Context
import app.R
import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReferralInfo : Amounts {
    @Expose
    @SerializedName("active")
    var active: Boolean? = null

    @Expose
    @SerializedName("priority")
    var priority: Number? = null

    @Expose
    @SerializedName("banner")
    var banner: String? = null

    @Expose
    @SerializedName("driver")
    var driver: Boolean? = null

    @Expose
    @SerializedName("rider")
    var rider: Boolean? = null

    @Expose
    @SerializedName("id")
    var id: Number? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("titleEn")
    var titleEn: String? = null

    @Expose
    @SerializedName("titleVi")
    var titleVi: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("descriptionEn")
    var descriptionEn: String? = null

    @Expose
    @SerializedName("descriptionVi")
    var descriptionVi: String? = null

    /**
     * Reads the language_index integer resource on each call; only the value 1 selects
     * descriptionVi, and any other value selects descriptionEn. Either way a null localised text
     * falls back to description, so with index 1, descriptionVi null and description "Invite", the
     * result is "Invite"; null comes back only when both the chosen variant and description are
     * null.
     */
    fun getDescription(context: Context): String? {
        val languageIndex = context.resources.getInteger(R.integer.language_index)
        return if (languageIndex == 1) (descriptionVi ?: description) else (descriptionEn
            ?: description)
    }

    /**
     * Picks a title by the same rule as getDescription: index 1 takes titleVi, any other index
     * takes titleEn, and the plain title fills in when the chosen one is null.
     */
    fun getTitle(context: Context): String? {
        val languageIndex = context.resources.getInteger(R.integer.language_index)
        return if (languageIndex == 1) (titleVi ?: title) else (titleEn ?: title)
    }

    override val value: Number? get() {
        return priority
    }

    override val isEnabled: Boolean? get() {
        return active
    }


    /**
     * Compares every field: priority and id through toLong, so 3 and 3.0 match, and the rest by
     * nullable equality, where null matches only null; a subclass instance never matches.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false

        val that: ReferralInfo = o as ReferralInfo
        if (isEnabled != that.isEnabled) return false
        if (value?.toLong() != that.value?.toLong()) return false
        if (banner != that.banner) return false
        if (driver != that.driver) return false
        if (rider != that.rider) return false
        if (id?.toLong() != that.id?.toLong()) return false
        if (titleVi != that.titleVi) return false
        if (titleEn != that.titleEn) return false
        if (title != that.title) return false
        if (descriptionVi != that.descriptionVi) return false
        if (descriptionEn != that.descriptionEn) return false
        return description == that.description
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals, after the same toLong conversion, so equal referrals
        // share a hash; a null isEnabled contributes 0.
        var result: Int = isEnabled.hashCode()
        result = 31 * result + (value?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + (rider?.hashCode() ?: 0)
        result = 31 * result + (id?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (titleVi?.hashCode() ?: 0)
        result = 31 * result + (titleEn?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (descriptionVi?.hashCode() ?: 0)
        result = 31 * result + (descriptionEn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}
