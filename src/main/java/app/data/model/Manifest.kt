/*
 * Describes a promotional item that Gson maps from JSON and that is exposed through the Amounts
 * contract, with the local sort field as value and active as isEnabled. Screens pick a localized
 * title, headline and description from the app's language_index resource, each falling back to the
 * untagged text. They read the link code and default service from the nested ManifestExtra through
 * either of two sets of accessor names. getType turns the numeric type into a ManifestType.
 * Equality and hashing cover every field, and id and type are compared as longs.
 */
package app.data.model

import android.content.Context
import app.R
import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Manifest(
    var sort: Int = 0,
    @Expose @SerializedName("active") var active: Boolean? = null,
    @Expose @SerializedName("banner") var banner: String? = null,
    @Expose @SerializedName("description") var description: String? = null,
    @Expose @SerializedName("descriptionEn") var descriptionEn: String? = null,
    @Expose @SerializedName("descriptionVi") var descriptionVi: String? = null,
    @Expose @SerializedName("headline") var headline: String? = null,
    @Expose @SerializedName("headlineEn") var headlineEn: String? = null,
    @Expose @SerializedName("headlineVi") var headlineVi: String? = null,
    @Expose @SerializedName("icon") var icon: String? = null,
    @Expose @SerializedName("image") var image: String? = null,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("titleEn") var titleEn: String? = null,
    @Expose @SerializedName("titleVi") var titleVi: String? = null,
    @Expose @SerializedName("extra") var extra: ManifestExtra? = null,
    @Expose @SerializedName("id") var id: Number? = null,
    @Expose @SerializedName("type") var type: Number? = null,
) : Amounts
{
    override fun toString(): String {
        return "ManifestModel(title=$title, extra=$extra, id=$id, typeValue=$type)"
    }

    // Each constant carries the numeric code that getType matches against the type field.
    enum class ManifestType(val value: Int) {
        Default(1),
        Promotion(2),
        Popup(3),
        Web(4),
        Video(5)
    }

    // Payload nested under "extra"; its code and defaultService are read through getLinkCode or
    // extraCode and through getDefaultService or extraDefaultService.
    class ManifestExtra(
        @Expose @SerializedName("code") var code: String? = null,
        @Expose @SerializedName("link") var link: String? = null,
        @Expose @SerializedName("defaultService") var defaultService: Number? = null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ManifestExtra
            if (code != other.code) return false
            if (link != other.link) return false
            // defaultService is compared with plain Number equality, so both values must have the
            // same boxed type to match, and hashCode uses the same raw hash.
            if (defaultService != other.defaultService) return false
            return true
        }

        override fun hashCode(): Int {
            var result = code?.hashCode() ?: 0
            // Fields are hashed in a different order than equals checks them; the contract only
            // needs the same set of fields in both.
            result = 31 * result + (defaultService?.hashCode() ?: 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            return result
        }
    }

    // value returns sort, the only field without Expose or SerializedName; it is a non-null Int
    // that defaults to 0.
    override val value: Int
        get() = sort
    override val isEnabled: Boolean?
        get() = active

    val getType: ManifestType get() {
        // toInt truncates, so 4 or 4.0 gives Web. Default has no branch of its own, so code 1,
        // null and unknown codes such as 9 all give Default.
        return when (type?.toInt()) {
            ManifestType.Video.value -> ManifestType.Video
            ManifestType.Web.value -> ManifestType.Web
            ManifestType.Popup.value -> ManifestType.Popup
            ManifestType.Promotion.value -> ManifestType.Promotion
            else -> ManifestType.Default
        }
    }
    // Both accessors read through extra and return null when extra is absent.
    val getLinkCode: String? get() = extra?.code
    val getDefaultService: Number? get() = extra?.defaultService


    // Language index 1 selects the Vietnamese texts, any other the English ones
    fun getDescription(context: Context): String? {
        val language = context.resources.getInteger(R.integer.language_index)
        when (language) {
            // With language index 1 and descriptionVi null, this returns description, even when
            // that is null as well.
            1 -> return if (descriptionVi != null) descriptionVi else description
            else -> return if (descriptionEn != null) descriptionEn else description
        }
    }
    fun getHeadline(context: Context): String? {
        val language = context.resources.getInteger(R.integer.language_index)
        when (language) {
            // Falls back to the untagged headline when the Vietnamese one is null; the English
            // branch does the same with headlineEn.
            1 -> return if (headlineVi != null) headlineVi else headline
            else -> return if (headlineEn != null) headlineEn else headline
        }
    }
    fun getTitle(context: Context): String? {
        val language = context.resources.getInteger(R.integer.language_index)
        when (language) {
            // For example, language index 2 with titleEn null and title "Sale" returns "Sale".
            1 -> return if (titleVi != null) titleVi else title
            else -> return if (titleEn != null) titleEn else title
        }
    }
    // The same texts and extras under the names the promotion screens call.
    fun getLocalizedTitle(context: Context): String? = getTitle(context)
    fun getLocalizedHeadline(context: Context): String? = getHeadline(context)
    fun getLocalizedDescription(context: Context): String? = getDescription(context)
    val extraCode: String? get() = extra?.code
    val extraDefaultService: Number? get() = extra?.defaultService

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Manifest
        // isEnabled and value read active and sort, so every declared field takes part, including
        // the unannotated sort.
        if (isEnabled != other.isEnabled) return false
        if (banner != other.banner) return false
        if (descriptionVi != other.descriptionVi) return false
        if (descriptionEn != other.descriptionEn) return false
        if (description != other.description) return false
        if (headlineVi != other.headlineVi) return false
        if (headlineEn != other.headlineEn) return false
        if (headline != other.headline) return false
        if (icon != other.icon) return false
        if (image != other.image) return false
        if (titleVi != other.titleVi) return false
        if (titleEn != other.titleEn) return false
        if (title != other.title) return false
        // Numbers are compared by their long value
        if (id?.toLong() != other.id?.toLong()) return false
        if (type?.toLong() != other.type?.toLong()) return false
        // value is a non-null Int, so plain equality is enough here.
        if (value != other.value) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled?.hashCode() ?: 0
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (descriptionVi?.hashCode() ?: 0)
        result = 31 * result + (descriptionEn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (headlineVi?.hashCode() ?: 0)
        result = 31 * result + (headlineEn?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (titleVi?.hashCode() ?: 0)
        result = 31 * result + (titleEn?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (id?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (type?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        // value is added as its own Int, which serves as its hash.
        result = 31 * result + value
        return result
    }
}
