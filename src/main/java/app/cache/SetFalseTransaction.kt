/*
 * Clears markedCancel on the trip inside a write.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class SetFalseTransaction(private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        item.markedCancel = false
    }

}
