/*
 * Holds the numbers-game intro settings that Gson reads from JSON: a sort order and an active
 * flag, exposed through the Amounts contract as value and isEnabled, plus a url.
 */
package app.data.model

import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NumbersGameIntro(
    @Expose @SerializedName("sort") var sort: Number? = null,
    @Expose @SerializedName("active") var active: Boolean? = null,
    @Expose @SerializedName("url") var url: String? = null
) : Amounts {
    override val value: Number?
        get() = sort

    override val isEnabled: Boolean?
        get() = active

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NumbersGameIntro
        // value and isEnabled read sort and active, so all three fields count; sort is compared
        // with plain Number equality.
        if (value != other.value) return false
        if (url != other.url) return false
        if (isEnabled != other.isEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        return result
    }
}
