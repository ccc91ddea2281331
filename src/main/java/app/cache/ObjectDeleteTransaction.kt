/*
 * Inserts or deletes a KeyValueEntity in a write, chosen by negativeIndex. A value of 0 inserts
 * item, 1 deletes it from its realm, and any other value throws NullPointerException.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

class ObjectDeleteTransaction(private val negativeIndex: Int, private val item: Any) : Realm.Transaction {

    override fun execute(realm: Realm) {

        when (negativeIndex) {

            0 -> realm.insert(item as KeyValueEntity)

            1 -> (item as KeyValueEntity).deleteFromRealm()

            else -> throw NullPointerException()

        }

    }

}
