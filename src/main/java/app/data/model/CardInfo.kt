/*
 * Holds one Gson-mapped card entry and presents its sort field as the Amounts value and its active
 * flag as the enabled state. Equality and hashing follow the same field set, with numbers compared
 * by their whole Long value.
 */
package app.data.model

import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardInfo : Amounts {
    @Expose
    @SerializedName("active")
    var active: Boolean? = null

    @Expose
    @SerializedName("sort")
    var sort: Number? = null

    @Expose
    @SerializedName("groupId")
    var groupId: Number? = null

    @Expose
    @SerializedName("id")
    var id: Number? = null

    @Expose
    @SerializedName("manifestId")
    var manifestId: Number? = null

    @Expose
    @SerializedName("likeCount")
    var likeCount: Number? = null

    override val value: Number? get() {
        return sort
    }

    override val isEnabled: Boolean? get() {
        return active
    }

    /**
     * Numbers compare through toLong, so an Integer 7 and a Double 7.0 match, and 7.9 also matches
     * 7; likeCount takes no part, so cards differing only in it are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false

        val cardInfo: CardInfo = o as CardInfo
        if (isEnabled != cardInfo.isEnabled) return false
        if (value?.toLong() != cardInfo.value?.toLong()) return false
        if (groupId?.toLong() != cardInfo.groupId?.toLong()) return false
        if (id?.toLong() != cardInfo.id?.toLong()) return false
        if (manifestId?.toLong() != cardInfo.manifestId?.toLong()) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields equals checks, after the same toLong, so equal cards share a
        // hash; a null isEnabled hashes to 0.
        var result: Int = isEnabled.hashCode()
        result = 31 * result + (value?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (groupId?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (id?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (manifestId?.toLong()?.hashCode() ?: 0)
        return result
    }
}
