/*
 * Reads back every permission name saved under the REQUESTED_PERMISSION_ key prefix and skips rows
 * whose value is null.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm
import java.util.concurrent.Callable

object RequestedPermissionsCallable : Callable<List<String>> {

    @Throws(Exception::class)
    override fun call(): List<String> {
        val list = ArrayList<String>()
        val realm = Realm.getDefaultInstance()
        val results = realm.where(KeyValueEntity::class.java)
            .beginsWith("key", "REQUESTED_PERMISSION_")
            .findAll()
        // Values are copied into a plain list before close, because managed results cannot be read
        // once the realm is closed.
        for (keyValueEntity in results) {
            val value = keyValueEntity.value
            if (value != null) {
                list.add(value)
            }
        }
        realm.close()
        return list
    }

}
