package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm
import io.realm.RealmQuery

/**
 * Consulta de los KeyValue cuya clave empieza por [key].
 */
internal class KeyValueQueryFactory(
    private val key: String
) : (Realm) -> RealmQuery<KeyValueEntity> {

    /**
     * Returns the query unexecuted, so callers can add conditions before running it.
     */
    override fun invoke(realm: Realm): RealmQuery<KeyValueEntity> {
        return realm.where(KeyValueEntity::class.java)
            .beginsWith("key", key)
    }
}
