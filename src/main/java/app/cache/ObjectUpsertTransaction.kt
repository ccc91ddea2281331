/*
 * Inserts the given TripEntity as a new row within the running write.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class ObjectUpsertTransaction(private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insert(item)
    }

}
