/*
 * Starts an unfiltered Realm query over every TripEntity row, which callers narrow and run.
 */
package app.cache

import app.data.entity.TripEntity
import io.realm.Realm
import io.realm.RealmQuery

object CardQueryFactory : (Realm) -> RealmQuery<TripEntity> {

    override fun invoke(realm: Realm): RealmQuery<TripEntity> {
        return realm.where(TripEntity::class.java)
    }

}
