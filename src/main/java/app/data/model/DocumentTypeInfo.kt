/*
 * Describes one document type as Gson reads it, with the active and sort keys feeding the
 * isEnabled and value members of Amounts. It picks a display name from the app's language resource
 * and maps the numeric type code to the DocumentType enum. It also turns the underscore-separated
 * optional and required strings into key lists that are parsed once and cached. equals and
 * hashCode cover the flag, id, names, sort value and type, comparing numbers as Long, and leave
 * out optional, required and the cached lists.
 */
package app.data.model

import android.content.Context
import app.resources.IntegerIds
import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lib.common.util.SharedDialogState
import java.util.ArrayList
import java.util.Locale

/**
 * id
 * name
 * nameVi
 * nameEn
 * type DocumentType
 */
class DocumentTypeInfo : Amounts {
    @SerializedName("active")
    @Expose
    override var isEnabled: Boolean? = null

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

    @SerializedName("type")
    @Expose
    var type: Number? = null

    @SerializedName("optional")
    @Expose
    var optional: String? = null

    @SerializedName("required")
    @Expose
    var required: String? = null

    /**
     * Caches filled on the first read of optionalKeys and requiredKeys; once a list is cached,
     * later changes to optional or required are not seen.
     */
    private var parsedOptionalKeys: MutableList<String>? = null
    private var parsedRequiredKeys: MutableList<String>? = null

    /**
     * Index 1 selects nameVi and any other index nameEn; only when that pick is null does it fall
     * back to name.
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

    /**
     * Only a type whose Long value equals Vehicle.code, so 1 or 1.0, yields Vehicle; null and
     * every other value, 2 or 7 alike, yield Personal.
     */
    val documentType: DocumentType get() = when {
        (type?.toLong()?.let {
            it == DocumentType.Vehicle.code
        } == true) -> DocumentType.Vehicle
        else -> DocumentType.Personal
    }

    val optionalKeys: List<String> get() {
        if (parsedOptionalKeys != null) return parsedOptionalKeys!!

        val ret = ArrayList<String>()
        // For example "Front_Back" splits into "Front" and "Back", which are lowercased with
        // Locale.US so the result does not depend on the device locale, then looked up; pieces for
        // which keyFor returns null are dropped.
        val keys = if (optional != null) optional!!.split("_") else null
        if (keys != null) {
            for (k in keys) {
                val key = SharedDialogState.keyFor(k.lowercase(Locale.US))
                if (key != null)
                    ret.add(key)
            }
        }

        // The same mutable list is kept and returned, so a null optional caches an empty list.
        parsedOptionalKeys = ret
        return ret
    }

    val requiredKeys: List<String> get() {
        if (parsedRequiredKeys != null)
            return parsedRequiredKeys!!

        val ret = ArrayList<String>()
        val keys = if (required != null) required!!.split("_") else null
        if (keys != null) {
            for (k in keys) {
                val key = SharedDialogState.keyFor(k.lowercase(Locale.US))
                if (key != null)
                    ret.add(key)
            }
        }

        parsedRequiredKeys = ret
        return ret
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as DocumentTypeInfo

        if (isEnabled != that.isEnabled) return false
        if (if (id != null) id!!.toLong() != that.id?.toLong() else that.id != null) return false
        if (if (name != null) name != that.name else that.name != null) return false
        if (if (nameVi != null) nameVi != that.nameVi else that.nameVi != null) return false
        if (if (nameEn != null) nameEn != that.nameEn else that.nameEn != null) return false
        if ((if (value != null) value!!.toLong() else null) != if (that.value != null) that.value!!.toLong() else null)
            return false
        return if (type != null) type!!.toLong() == that.type?.toLong() else that.type == null
    }

    override fun hashCode(): Int {
        var result = if (isEnabled != null) isEnabled!!.hashCode() else 0
        result = 31 * result + if (id != null) id!!.toLong().hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (nameVi != null) nameVi!!.hashCode() else 0
        result = 31 * result + if (nameEn != null) nameEn!!.hashCode() else 0
        result = 31 * result + if (value != null) value!!.toLong().hashCode() else 0
        result = 31 * result + if (type != null) type!!.toLong().hashCode() else 0
        return result
    }

    enum class DocumentType(val code: Long) {
        Vehicle(1),
        Personal(2)
    }
}
