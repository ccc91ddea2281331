package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

/**
 * Stores every key-value row in one transaction, replacing the rows with the same keys.
 */
class KeyValueListSaveTransaction(private val items: List<KeyValueEntity>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (item in items) {
            realm.copyToRealmOrUpdate(item)
        }
    }
}
