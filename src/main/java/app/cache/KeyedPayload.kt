package app.cache

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A payload stored under a key with the order it was saved in; kept as one JSON value.
 */
class KeyedPayload(
    @Expose @SerializedName("payload") val payload: String?,
    @Expose @SerializedName("orderKey") val orderKey: Long
)
