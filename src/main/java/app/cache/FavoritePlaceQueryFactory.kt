/*
 * Builds a Realm query for the KeyValueEntity row keyed FAVORITE_PLACE_KEY and leaves running it
 * to the caller.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm
import io.realm.RealmQuery

object FavoritePlaceQueryFactory : (Realm) -> RealmQuery<KeyValueEntity> {

    override fun invoke(realm: Realm): RealmQuery<KeyValueEntity> {
        return realm.where(KeyValueEntity::class.java)
            .equalTo("key", "FAVORITE_PLACE_KEY")
    }

}
