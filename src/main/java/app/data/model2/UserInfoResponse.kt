/*
 * Holds a profile parsed by Gson, which AccountInfo stores under its "driver" key, and picks which
 * of its two names to show for the current app type. The configuration overload only pulls out the
 * type and passes it to the type overload. That overload returns a trimmed name, or null instead
 * of a blank one. Equality and hashing cover all six fields.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.AppType

class UserInfoResponse {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("nickname")
    @Expose
    var nickname: String? = null

    @SerializedName("fullName")
    @Expose
    var fullName: String? = null

    @SerializedName("avatarUrl")
    @Expose
    var avatarUrl: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("verified")
    @Expose
    var verified: Boolean? = null

    /**
     * A null configuration, or one whose type is null, gives a null type. That takes the
     * non-Client branch below, so the nickname is preferred.
     */
    fun displayName(configuration: AppConfiguration?): String? {
        val type = configuration?.type
        return displayName(type)
    }

    // Client apps prefer the full name, others the nickname; blank values fall back to the other one
    fun displayName(type: AppType?): String? {
        // Example: for Client with fullName "  " and nickname " Bo ", the blank full name is
        // dropped and the nickname is taken untrimmed. The final trim then returns "Bo". If both
        // names are null or blank, the result is null.
        return when (type) {
            AppType.Client -> {;
                this.fullName?.trim()?.takeIf { it.isNotEmpty() } ?: this.nickname
            }
            else -> {
                this.nickname?.trim()?.takeIf { it.isNotEmpty() } ?: this.fullName
            }
        }?.trim()?.takeIf { it.isNotEmpty() }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserInfoResponse
        if (id != other.id) return false
        if (nickname != other.nickname) return false
        if (fullName != other.fullName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (phone != other.phone) return false
        if (verified != other.verified) return false
        return true
    }

    /**
     * Mixes the same six fields that equals compares, so equal objects share a hash. The field
     * order differs from the order in equals, which changes only the hash value, not whether it
     * stays consistent with equality.
     */
    override fun hashCode(): Int {
        var result = nickname?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (verified?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfoResponse(" + "id=" + id +
                ", nickName=" + nickname + ", fullName=" + fullName +
                ", avatarUrl=" + avatarUrl + ", phone=" + phone +
                ", verified=" + verified + ')'
    }
}
