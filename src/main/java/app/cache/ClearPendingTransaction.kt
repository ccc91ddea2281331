/*
 * Inside a write, marks the trip cancelled and clears its cmdDetail.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class ClearPendingTransaction(private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        item.markedCancel = true
        item.cmdDetail = null
    }

}
