/*
 * When run, passes the possibly null realm to the listener's removeListener.
 */
package app.cache

import io.realm.Realm

class ListenerNotifyRunnable(private val realm: Realm?, private val listener: LocalDataSource.RealmResultsListener) : Runnable {

    override fun run() {
        listener.removeListener(realm)
    }

}
