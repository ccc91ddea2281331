/*
 * Calls k() on the held instance inside a write and leaves the realm unused.
 */
package app.cache

import io.realm.Realm

class RealmCloseAction(private val instance: i0.e.y) : Realm.Transaction {

    override fun execute(realm: Realm) {
        instance.k()
    }

}
