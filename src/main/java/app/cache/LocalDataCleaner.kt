/*
 * Realm transaction that wipes locally stored data: chosen key-value rows first, then every row of
 * six entity classes. Key-value rows are picked by exact key or by key prefix, and each query is
 * found and deleted in turn. An empty result deletes nothing.
 */
package app.cache

import app.data.entity.AppStatus
import app.data.entity.BookedLocation
import app.data.entity.CardLikeCount
import app.data.entity.DigitalMeterTrace
import app.data.entity.KeyValueEntity
import app.data.entity.TrackedItem
import app.data.entity.TripEntity
import io.realm.Realm

/**
 * Borra los KeyValue indicados y todas las entidades locales.
 */
object LocalDataCleaner : Realm.Transaction {

    /**
     * All deletions happen in this single execute call, so a caller running it through
     * executeTransaction commits them together; equalTo matches the whole key, case-sensitively.
     */
    override fun execute(realm: Realm) {
        realm.where(KeyValueEntity::class.java)
            .equalTo("key", "FCM_Token_SENT")
            .findAll()
            .deleteAllFromRealm()
        realm.where(KeyValueEntity::class.java)
            .equalTo("key", "CALLED_LOGIN_API")
            .findAll()
            .deleteAllFromRealm()
        realm.where(KeyValueEntity::class.java)
            .equalTo("key", "USER_WORKING_SERVICE_ID")
            .findAll()
            .deleteAllFromRealm()
        realm.where(KeyValueEntity::class.java)
            .equalTo("key", "FAVORITE_PLACE_KEY")
            .findAll()
            .deleteAllFromRealm()
        realm.where(KeyValueEntity::class.java)
            .equalTo("key", "DOCUMENT_PERSONAL")
            .findAll()
            .deleteAllFromRealm()
        realm.where(KeyValueEntity::class.java)
            .equalTo("key", "LAST_PAYMENT_METHOD_ID")
            .findAll()
            .deleteAllFromRealm()
        // Prefix match removes every key starting with USER_, which includes
        // USER_WORKING_SERVICE_ID deleted just above, so that row is gone either way.
        realm.where(KeyValueEntity::class.java)
            .beginsWith("key", "USER_")
            .findAll()
            .deleteAllFromRealm()
        realm.where(KeyValueEntity::class.java)
            .beginsWith("key", "CHAT_MESSAGE_LAST_RECEIVE_")
            .findAll()
            .deleteAllFromRealm()
        // From here every row of each listed entity class is removed, with no filter.
        realm.where(BookedLocation::class.java)
            .findAll()
            .deleteAllFromRealm()
        realm.where(CardLikeCount::class.java)
            .findAll()
            .deleteAllFromRealm()
        realm.where(DigitalMeterTrace::class.java)
            .findAll()
            .deleteAllFromRealm()
        realm.where(TrackedItem::class.java)
            .findAll()
            .deleteAllFromRealm()
        realm.where(TripEntity::class.java)
            .findAll()
            .deleteAllFromRealm()
        realm.where(AppStatus::class.java)
            .findAll()
            .deleteAllFromRealm()
    }
}
