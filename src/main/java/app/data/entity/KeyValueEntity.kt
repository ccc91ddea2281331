/*
 * Realm entity pairing a nullable string key with a nullable string value; equality and hashing
 * use both fields.
 */
package app.data.entity

import app.data.realm.trip.KeyValueRealmInterface
import io.realm.RealmObject

open class KeyValueEntity : RealmObject(), KeyValueRealmInterface {

    override var key: String? = null

    override var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as KeyValueEntity
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * A null key or value adds 0, so key null and value null hash to 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyValueEntity(key=$key, value=$value)"
    }
}
