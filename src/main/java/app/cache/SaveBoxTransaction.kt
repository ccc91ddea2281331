/*
 * Inserts the given BookedLocation as a new row within the running write.
 */
package app.cache

import app.data.entity.BookedLocation
import io.realm.Realm

class SaveBoxTransaction(private val location: BookedLocation) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insert(location)
    }

}
