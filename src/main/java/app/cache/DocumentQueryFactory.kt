/*
 * Builds a Realm query for the KeyValueEntity row keyed DOCUMENT_PERSONAL and leaves running it to
 * the caller.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm
import io.realm.RealmQuery

object DocumentQueryFactory : (Realm) -> RealmQuery<KeyValueEntity> {

    override fun invoke(realm: Realm): RealmQuery<KeyValueEntity> {
        return realm.where(KeyValueEntity::class.java)
            .equalTo("key", "DOCUMENT_PERSONAL")
    }

}
