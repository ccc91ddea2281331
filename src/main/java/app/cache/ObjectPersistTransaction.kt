/*
 * Inserts the given KeyValueEntity as a new row within the running write.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

class ObjectPersistTransaction(private val item: KeyValueEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insert(item)
    }

}
