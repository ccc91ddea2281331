/*
 * Sets hidden on every given AppStatus, so an empty list changes nothing.
 */
package app.cache

import app.data.entity.AppStatus
import io.realm.Realm

class MarkRatedTransaction(private val items: List<AppStatus>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        items.forEach { it.hidden = true }
    }

}
