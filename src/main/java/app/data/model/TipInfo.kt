/*
 * Holds one tip option as Gson reads it, with active and sort backing the isEnabled and value
 * members of Amounts next to an amount and an id.
 */
package app.data.model

import e.a.a.d.contracts.Amounts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TipInfo : Amounts {
    @SerializedName("active")
    @Expose
    override var isEnabled: Boolean? = null

    @SerializedName("amount")
    @Expose
    var amount: Number? = null

    @SerializedName("id")
    @Expose
    var id: Number? = null

    @SerializedName("sort")
    @Expose
    override var value: Number? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as TipInfo

        if (isEnabled != that.isEnabled) return false
        // Unlike the other models here, numbers are compared with plain equality and not through
        // toLong, so an Int 5 and a Long 5 are not equal; hashCode uses each Number's own hash to
        // match.
        if (if (amount != null) amount != that.amount else that.amount != null) return false
        if (if (id != null) id != that.id else that.id != null) return false
        return if (value != null) value == that.value else that.value == null
    }

    override fun hashCode(): Int {
        var result = if (isEnabled != null) isEnabled!!.hashCode() else 0
        result = 31 * result + if (amount != null) amount!!.hashCode() else 0
        result = 31 * result + if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (value != null) value!!.hashCode() else 0
        return result
    }

    /**
     * Labels the fields by their JSON keys active and sort, not by the property names.
     */
    override fun toString(): String {
        return "TipInfo(active=${isEnabled}, amount=$amount, id=$id, sort=$value)"
    }


}
