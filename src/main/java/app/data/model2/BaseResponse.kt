/*
 * Wraps a reply payload of type T with a message, an errorCode and a time under their serialized
 * names. time has no default, so code that builds one must pass it.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("errorCode") @Expose var errorCode: String? = null,
    @SerializedName("data") @Expose var data: T? = null,
    @SerializedName("time") @Expose var time: Long?
) {
    // errorCode takes no part in equality, hashing or the text form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Type arguments are erased, so any BaseResponse passes this cast, and the payload's own
        // equals decides.
        other as BaseResponse<*>
        if (message != other.message) return false
        if (data != other.data) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        // Example: with message and data null and time 5, the result is 31*(31*0+0)+5 = 5.
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BaseResponse(message=$message, data=$data, time=$time)"
}
