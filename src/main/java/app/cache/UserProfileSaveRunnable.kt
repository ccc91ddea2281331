/*
 * Caches an account's user profile as key-value rows, one per field, and writes them all in a
 * single Realm transaction.
 */
package app.cache

import app.data.model2.AccountInfo
import io.realm.Realm

class UserProfileSaveRunnable(private val cache: LocalDataSource, private val accountInfo: AccountInfo?) : Runnable {

    override fun run() {
        val userInfo = accountInfo?.user
        // Nothing is written unless accountInfo, its user and the user id are all present, and the
        // realm is opened only after these checks pass.
        if (userInfo != null) {
            val userId = userInfo.id
            if (userId != null) {
                val realm = Realm.getDefaultInstance()
                // Each field key embeds the id, so an id of 42 gives keys such as
                // USER_42_FULL_NAME and USER_42_EMAIL.
                val results = listOf(
                    cache.createKeyValueFor("USER_ID", userId),
                    cache.createKeyValue(String.format("USER_%s_FULL_NAME", userId), userInfo.fullName),
                    cache.createKeyValue(String.format("USER_%s_AVATAR_URL", userId), userInfo.avatarUrl),
                    cache.createKeyValue(String.format("USER_%s_PHONE_NUMBER", userId), userInfo.phone),
                    cache.createKeyValue(String.format("USER_%s_NICK_NAME", userId), userInfo.nickname),
                    cache.createKeyValue(String.format("USER_%s_EMAIL", userId), userInfo.email),
                    cache.createKeyValue(
                        String.format("USER_%s_INFO_VERIFIED", userId),
                        if (userInfo.verified == true) "YES" else "NO"
                    ),
                    cache.createKeyValue(
                        String.format("USER_%s_EMAIL_VERIFIED", userId),
                        if (userInfo.emailVerified == true) "YES" else "NO"
                    )
                )
                realm.executeTransaction(KeyValueListSaveTransaction(results))
                realm.close()
            }
        }
    }

}
