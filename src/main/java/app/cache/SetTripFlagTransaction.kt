/*
 * Sets the trip's nullTrip flag to true inside a write.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class SetTripFlagTransaction(private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        item.nullTrip = true
    }

}
