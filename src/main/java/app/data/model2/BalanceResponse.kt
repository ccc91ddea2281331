/*
 * Carries the current credit and cash amounts parsed by Gson from the "credit" and "cash" keys.
 * Each is exposed as a Long, with value equality over both.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BalanceResponse {
    /**
     * The getter truncates whatever Number Gson stored, so 7.8 reads back as 7 and null stays
     * null.
     */
    @SerializedName("credit")
    @Expose
    var credit: Number? = null
        get() = field?.toLong()

    @SerializedName("cash")
    @Expose
    var cash: Number? = null
        get() = field?.toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BalanceResponse
        if (credit != other.credit) return false
        if (cash != other.cash) return false
        return true
    }

    /**
     * Uses the getters, like equals does, so values that convert to the same Long also share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = credit?.hashCode() ?: 0
        result = 31 * result + (cash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BalanceResponse(credit=" +
                credit +
                ", cash=" + cash +
                ')'
    }
}
