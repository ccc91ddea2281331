/*
 * Saves all given key-value rows with insertOrUpdate, which updates any row whose primary key
 * already exists.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

class PermissionListSaveTransaction(private val items: ArrayList<KeyValueEntity>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(items)
    }

}
