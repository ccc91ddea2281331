package app.booking.map

import app.cache.LocalDataSource
import app.data.entity.KeyValueEntity
import app.data.model2.AccountInfo
import io.core.text.notNullOrBlank
import io.realm.Realm

internal class UserManagerData constructor(
    @JvmField val userUid: String? = null,
    @JvmField val authToken: String? = null,
    val info: AccountInfo? = null
) {

    /**
     * The Java form of the default arguments: bit 1, 2 and 4 of mask leave userUid, authToken and
     * info null (mask 7 is the signed-out state).
     */
    constructor(userUid: String?, authToken: String?, info: AccountInfo?, mask: Int) : this(
        if (mask and 1 != 0) null else userUid,
        if (mask and 2 != 0) null else authToken,
        if (mask and 4 != 0) null else info
    )

    /** The account (the same as info). */
    @JvmField val accountInfo: AccountInfo? = info

    /** The user's id (the Firebase uid). */
    @JvmField val id: String? = userUid

    /**
     * Signed in: the uid, the token and the server's account are all there.
     */
    fun isLoginSuccess(): Boolean = userUid != null && authToken != null && info != null

    /**
     * Signed in with a profile whose full name is filled in.
     */
    fun hasProfile(): Boolean = isComplete() && !hasBlankName()

    fun getEmail(): String? = info?.user?.email

    /**
     * Requires all three fields and a non-null info.user.
     */
    fun isComplete(): Boolean {
        return userUid != null && authToken != null && info != null && info.user != null
    }

    fun hasBlankName(): Boolean {
        // The elvis binds tighter than &&. An incomplete profile gives false, while a complete one
        // with a null, empty or whitespace-only fullName gives true.
        return isComplete() && info?.user?.fullName?.trim()?.isEmpty() ?: true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserManagerData
        if (userUid != other.userUid) return false
        if (authToken != other.authToken) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userUid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the first four characters of the token are printed; a token shorter than four
        // characters throws.
        return "UserManagerData(userUid=${userUid}, authToken=${authToken?.let { it.substring(0, 4) + "..." }}, info=$info)"
    }

    companion object {
        /** The companion under the name the Java callers read (UserManagerData.companion). */
        @JvmField
        val companion: Companion = this

        fun loginFromLocal(userUid: String?, authToken: String?, localDataSource: LocalDataSource): Boolean =
            isProfileComplete(userUid, authToken, localDataSource)

        /**
         * Check if user has complete profile
         *
         * @param userUid this user userUid
         * @param authToken this user authentication token
         * @param localDataSource Local realm source to query local name
         *
         */
        fun isProfileComplete(userUid: String?, authToken: String?, localDataSource: LocalDataSource): Boolean {
            val realm = Realm.getDefaultInstance()
            val userRaw = localDataSource.getUser(realm).findFirst()
            val userZid = userRaw?.value
            val localName = userZid?.let {
                // For example, a stored value of 42 gives the key "USER_42_FULL_NAME".
                val key = String.format("USER_%s_FULL_NAME", userZid)
                realm.where(KeyValueEntity::class.java).equalTo("key", key).findFirst()?.value
            }
            // The name is read into a String before close, since Realm objects cannot be used
            // afterwards.
            realm.close()
            val fullName = localName.notNullOrBlank()
            // Only the nullness of userUid and authToken is checked; the name belongs to whichever
            // user getUser finds first.
            return userUid != null && authToken != null && fullName != null
        }
    }
}
