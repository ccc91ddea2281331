/*
 * Holds a user profile that Gson reads from JSON keys named like each property. Every field is
 * nullable and read-only after construction. Equality, hashing and the string form cover the id,
 * contact, display and verification fields, but leave out referralCode and firebaseId. As a
 * result, two profiles that differ only in those two fields compare equal and hash alike.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a profile can be built with just the fields at hand, and
 * any field left unset stays null.
 */
class UserInfo(
        @SerializedName("id")
        @Expose
        val id: String? = null,
        @SerializedName("phone")
        @Expose
        val phone: String? = null,
        @SerializedName("avatarUrl")
        @Expose
        val avatarUrl: String? = null,
        @SerializedName("fullName")
        @Expose
        val fullName: String? = null,
        @SerializedName("email")
        @Expose
        val email: String? = null,
        @SerializedName("emailVerified")
        @Expose
        val emailVerified: Boolean? = null,
        @SerializedName("verified")
        @Expose
        val verified: Boolean? = null,
        @SerializedName("referralCode")
        @Expose
        val referralCode: String? = null,
        @SerializedName("firebaseId")
        @Expose
        val firebaseId: String? = null,
        @SerializedName("nickname")
        @Expose
        val nickname: String? = null
) {
    /**
     * Requires the exact same runtime class, then compares eight fields one by one. It returns
     * false at the first difference, and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserInfo
        if (id != other.id) return false
        if (phone != other.phone) return false
        if (avatarUrl != other.avatarUrl) return false
        if (fullName != other.fullName) return false
        if (email != other.email) return false
        if (nickname != other.nickname) return false
        if (emailVerified != other.emailVerified) return false
        if (verified != other.verified) return false
        return true
    }

    /**
     * Mixes the same eight fields that equals compares, with 31 as the multiplier and 0 for each
     * null, so equal profiles always get the same hash. A field added to one method must also go
     * into the other.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (emailVerified?.hashCode() ?: 0)
        result = 31 * result + (verified?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the text by plain concatenation, so each missing field prints as the word null.
     */
    override fun toString(): String {
        return "UserInfo(" +
                "id=" + id +
                ", phone=" + phone +
                ", avatarUrl=" + avatarUrl + ", " +
                "fullName=" + fullName +
                ", email=" + email +
                ", nickName=" + nickname + ", " +
                "verified=" + verified +
                ", emailVerified=" + emailVerified +
                ')'
    }
}
