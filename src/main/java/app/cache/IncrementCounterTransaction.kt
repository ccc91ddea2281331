/*
 * Stamps startedAt with the current time and sets syncedAt to fbRetryCount plus one, so a count of
 * 2 gives 3.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class IncrementCounterTransaction(private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        item.startedAt = System.currentTimeMillis()
        item.syncedAt = item.fbRetryCount + 1
    }

}
