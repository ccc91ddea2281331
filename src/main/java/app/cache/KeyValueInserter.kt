/*
 * Realm write transaction that, when executed, passes the held key-value entity to insertOrUpdate.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

/**
 * Transaction para guardar un KeyValue.
 */
class KeyValueInserter(private val keyValue: KeyValueEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(keyValue)
    }
}
