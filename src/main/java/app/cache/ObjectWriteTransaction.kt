/*
 * Inserts item in a write, with negativeIndex choosing its type. A value of 0 casts it to
 * TrackedItem, 1 to KeyValueEntity, and other values throw NullPointerException. An item of the
 * wrong type fails the cast.
 */
package app.cache

import app.data.entity.KeyValueEntity
import app.data.entity.TrackedItem
import io.realm.Realm

class ObjectWriteTransaction(private val negativeIndex: Int, private val item: Any) : Realm.Transaction {

    override fun execute(realm: Realm) {

        when (negativeIndex) {

            0 -> realm.insert(item as TrackedItem)

            1 -> realm.insert(item as KeyValueEntity)

            else -> throw NullPointerException()

        }

    }

}
