/*
 * Holds an account as two optional profiles that Gson fills from the "driver" and "user" JSON
 * keys. Two accounts are equal when both profiles are equal, and the hash mixes the same two
 * profiles so it stays consistent with that equality.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountInfo {
    @SerializedName("driver")
    @Expose
    var driver: UserInfoResponse? = null
    @SerializedName("user")
    @Expose
    var user: UserInfo? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any subclass is never equal to a plain
        // AccountInfo.
        if (javaClass != other?.javaClass) return false
        other as AccountInfo
        if (driver != other.driver) return false
        if (user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        var result = driver?.hashCode() ?: 0
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountInfo(" + "driver=" + driver + ", user=" + user + ')'
    }
}
