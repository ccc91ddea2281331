/*
 * Holds the single platform string read through Gson; equality and hashing depend only on that
 * string, so two null platforms match and hash to 0.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppPlatformInfo(
    @Expose @SerializedName("platform") var platform: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppPlatformInfo
        if (platform != other.platform) return false
        return true
    }

    override fun hashCode(): Int {
        return platform?.hashCode() ?: 0
    }
}
