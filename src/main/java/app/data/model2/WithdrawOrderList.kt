/*
 * Holds one page of withdraw orders of type T, together with the more flag sent with it.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WithdrawOrderList<T>(
    @SerializedName("more") @Expose var more: Boolean? = null,
    @SerializedName("withdrawOrders") @Expose var withdrawOrders: List<T>?
) {
    /**
     * Two pages are equal when the flag and the list match, with the list compared element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WithdrawOrderList<*>
        if (more != other.more) return false
        if (withdrawOrders != other.withdrawOrders) return false
        return true
    }

    /**
     * Built from the same two fields as equals, with a null field adding 0.
     */
    override fun hashCode(): Int {
        var result = more?.hashCode() ?: 0
        result = 31 * result + (withdrawOrders?.hashCode() ?: 0)
        return result
    }
}
