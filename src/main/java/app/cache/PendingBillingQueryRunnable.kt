/*
 * Finds finished, non-null trips whose billing has not been shown and sets enabled on the eligible
 * ones through MarkSeenTransaction, using its own Realm instance.
 */
package app.cache

import app.data.entity.AppStatus
import app.data.model.TripState
import app.data.model.TripStatus
import io.realm.Realm

object PendingBillingQueryRunnable : Runnable {
    override fun run() {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(AppStatus::class.java)
            .equalTo("isNullTrip", false)
            .equalTo("isFinishedFirestore", true)
            .equalTo("isFinishedServer", true)
            .equalTo("isBillingShowed", false)
            .findAll()
        // Skip trips with a finished status whose state is neither complete nor converted
        val filtered = results.filter { appStatus ->
            if ((appStatus.statusCode == TripStatus.TripState.ADMIN_FINISH.code || appStatus.statusCode == TripStatus.TripState.COMPLETED.code) &&
                (appStatus.stateCode == TripState.COMPLETE.code || appStatus.stateCode == TripState.CONVERTED.code)) {
                return@filter true
            }
            // For example, COMPLETED with CONVERTED is kept by the branch above, ADMIN_FINISH with
            // any other state gives false here, and any other status gives true.
            !(appStatus.statusCode == TripStatus.TripState.ADMIN_FINISH.code ||
                    appStatus.statusCode == TripStatus.TripState.COMPLETED.code)
        }
        // The filtered objects are still managed by this realm, so setting enabled inside the
        // transaction persists, and an empty result opens no write.
        if (filtered.isNotEmpty()) {
            realm.executeTransaction(MarkSeenTransaction(filtered))
        }
        realm.close()
    }
}
