/*
 * Sets flagged to true on the given trip inside a write.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class SetTrueTransaction(private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        item.flagged = true
    }

}
