/*
 * Holds one document record read from JSON through Gson, where each exposed field maps to the key
 * in its SerializedName. The private approved, processed and detail fields reach the
 * ConfirmableState contract only through the isDone, isConfirmed and getLabel overrides. equals
 * and hashCode also read those three fields through the overrides. Both compare every field,
 * turning Number fields into Long and the untyped id into its string form, so records parsed from
 * JSON values of different types can still match.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * no String
 * plate String
 * extraA String
 * extraB String
 * approved Bool
 * processed Bool
 * canceled Bool
 * detail String
 */
class DocumentInfo : ConfirmableState() {
    /**
     * Typed Any so Gson may fill it with whatever JSON type arrives; equality and hashing use only
     * its toString form.
     */
    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("type")
    @Expose
    var type: Number? = null

    @SerializedName("no")
    @Expose
    var no: String? = null

    @SerializedName("expirationDate")
    @Expose
    var expirationDate: Number? = null

    @SerializedName("issueDate")
    @Expose
    var issueDate: Number? = null

    @SerializedName("frontImage")
    @Expose
    var frontImage: String? = null

    @SerializedName("backImage")
    @Expose
    var backImage: String? = null

    @SerializedName("plate")
    @Expose
    var plate: String? = null

    @SerializedName("extraA")
    @Expose
    var extraA: String? = null

    @SerializedName("extraB")
    @Expose
    var extraB: String? = null

    @SerializedName("approved")
    @Expose
    private var approved: Boolean? = null

    @SerializedName("processed")
    @Expose
    private var processed: Boolean? = null

    @SerializedName("canceled")
    @Expose
    var canceled: Boolean? = null

    @SerializedName("detail")
    @Expose
    private var detail: String? = null

    /**
     * Reports the approved flag, which is null when the JSON carried no value for it.
     */
    override fun isDone(): Boolean? {
        return approved
    }

    override fun isConfirmed(): Boolean? {
        return processed
    }

    override fun getLabel(): String? {
        return detail
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as DocumentInfo

        // Ids match when their string forms match: an Int 5 and a String "5" both give "5" and are
        // equal, while a Double 5.0 gives "5.0" and differs from 5.
        if (if (id != null) id.toString() != that.id?.toString() else that.id != null) return false
        // Both sides are turned into Long or null before comparing, so 1 and 1.0 match, and so do
        // 1.2 and 1.9, which both truncate to 1.
        if ((if (type != null) type!!.toLong() else null) != if (that.type != null) that.type!!.toLong() else null)
            return false
        if (if (no != null) no != that.no else that.no != null) return false
        if (if (extraA != null) extraA != that.extraA else that.extraA != null) return false
        if (if (extraB != null) extraB != that.extraB else that.extraB != null) return false
        if ((if (expirationDate != null) expirationDate!!.toLong() else null) != if (that.expirationDate != null)
                that.expirationDate!!.toLong()
            else
                null
        ) return false
        if (if (issueDate != null) issueDate!!.toLong() != that.issueDate?.toLong()
                        else
                            that.issueDate != null
        ) return false
        if (if (frontImage != null) frontImage != that.frontImage else that.frontImage != null) return false
        if (if (backImage != null) backImage != that.backImage else that.backImage != null) return false

        if (if (plate != null) plate != that.plate else that.plate != null) return false
        if (isDone() != that.isDone()) return false
        if (isConfirmed() != that.isConfirmed()) return false
        if (if (canceled != null) canceled != that.canceled else that.canceled != null) return false
        return if (getLabel() != null) getLabel() == that.getLabel() else that.getLabel() == null
    }

    /**
     * Mixes the same fields in the same order as equals, with the same normalisation (string form
     * for id, Long for numbers) and 0 for null, so records that equals treats as equal hash alike.
     */
    override fun hashCode(): Int {
        var result = if (id != null) id!!.toString().hashCode() else 0
        result = 31 * result + if (type != null) type!!.toLong().hashCode() else 0
        result = 31 * result + if (no != null) no!!.hashCode() else 0
        result = 31 * result + if (extraA != null) extraA!!.hashCode() else 0
        result = 31 * result + if (extraB != null) extraB!!.hashCode() else 0
        result = 31 * result + if (expirationDate != null) expirationDate!!.toLong().hashCode() else 0
        result = 31 * result + if (issueDate != null) issueDate!!.toLong().hashCode() else 0

        result = 31 * result + if (frontImage != null) frontImage!!.hashCode() else 0
        result = 31 * result + if (backImage != null) backImage!!.hashCode() else 0
        result = 31 * result + if (plate != null) plate!!.hashCode() else 0
        result = 31 * result + if (isDone() != null) isDone().hashCode() else 0
        result = 31 * result + if (isConfirmed() != null) isConfirmed().hashCode() else 0
        result = 31 * result + if (canceled != null) canceled!!.hashCode() else 0
        result = 31 * result + if (getLabel() != null) getLabel()!!.hashCode() else 0
        return result
    }
}
