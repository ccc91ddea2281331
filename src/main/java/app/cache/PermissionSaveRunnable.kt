/*
 * Stores each requested permission name as a key-value row and saves them all in one write. An
 * empty array still runs an empty transaction.
 */
package app.cache

import app.data.entity.KeyValueEntity
import io.realm.Realm

class PermissionSaveRunnable(private val permissions: Array<String>) : Runnable {

    override fun run() {
        val realm = Realm.getDefaultInstance()
        val list = ArrayList<KeyValueEntity>()
        for (str in permissions) {
            val keyValueEntity = KeyValueEntity()
            // The name serves as the value and as the key suffix, so CAMERA is stored under
            // REQUESTED_PERMISSION_CAMERA.
            keyValueEntity.key = "REQUESTED_PERMISSION_$str"
            keyValueEntity.value = str
            list.add(keyValueEntity)
        }
        realm.executeTransaction(PermissionListSaveTransaction(list))
        realm.close()
    }

}
