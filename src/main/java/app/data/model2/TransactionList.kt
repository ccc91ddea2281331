/*
 * Holds one page of transactions of type T, together with the more flag sent with it.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionList<T>(
    @SerializedName("more") @Expose var more: Boolean? = null,
    @SerializedName("transactions") @Expose var transactions: List<T>?
) {
    /** The transactions of the page, as the history list reads them. */
    val allow: List<T>? get() = transactions

    /**
     * Both the flag and the list must match. List equality compares elements in order through T's
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TransactionList<*>
        if (more != other.more) return false
        if (transactions != other.transactions) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal pages hash alike.
     */
    override fun hashCode(): Int {
        var result = more?.hashCode() ?: 0
        result = 31 * result + (transactions?.hashCode() ?: 0)
        return result
    }
}
