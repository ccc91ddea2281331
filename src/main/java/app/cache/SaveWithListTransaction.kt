/*
 * Inserts one entity and then a list in the same write, so either both commit or neither does.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

class SaveWithListTransaction(private val item: KeyValueEntity, private val items: List<KeyValueEntity>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insert(item)
        realm.insert(items)
    }

}
