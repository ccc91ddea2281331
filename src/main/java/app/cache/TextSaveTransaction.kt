/*
 * Stores text as the trip's readError, or calls clearReadError when text is null.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

class TextSaveTransaction(private val text: CharSequence?, private val item: TripEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
            if (text != null) item.readError = text.toString() else item.clearReadError()
    }

}
