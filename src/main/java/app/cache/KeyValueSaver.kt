/*
 * Executing it does the same write as KeyValueInserter: the held entity goes to insertOrUpdate.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

/**
 * Transaction para guardar un KeyValue.
 */
class KeyValueSaver(private val keyValue: KeyValueEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(keyValue)
    }
}
