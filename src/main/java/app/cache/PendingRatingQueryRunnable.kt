/*
 * Finds finished, non-null trips whose rating has not been shown and sets hidden on the eligible
 * ones through MarkRatedTransaction, using its own Realm instance.
 */
package app.cache

import app.data.entity.AppStatus
import app.data.model.TripState
import app.data.model.TripStatus
import io.realm.Realm

object PendingRatingQueryRunnable : Runnable {
    override fun run() {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(AppStatus::class.java)
            .equalTo("isNullTrip", false)
            .equalTo("isFinishedFirestore", true)
            .equalTo("isFinishedServer", true)
            .equalTo("isRatingShowed", false)
            .findAll()
        // Skip trips with a finished status whose state is neither complete nor converted
        val filtered = results.filter { appStatus ->
            if ((appStatus.statusCode == TripStatus.TripState.ADMIN_FINISH.code || appStatus.statusCode == TripStatus.TripState.COMPLETED.code) &&
                (appStatus.stateCode == TripState.COMPLETE.code || appStatus.stateCode == TripState.CONVERTED.code)) {
                return@filter true
            }
            // For example, ADMIN_FINISH with COMPLETE is kept by the branch above, COMPLETED with
            // any other state gives false here, and any other status gives true.
            !(appStatus.statusCode == TripStatus.TripState.ADMIN_FINISH.code ||
                    appStatus.statusCode == TripStatus.TripState.COMPLETED.code)
        }
        // The filtered objects are still managed by this realm, so setting hidden inside the
        // transaction persists, and an empty result opens no write.
        if (filtered.isNotEmpty()) {
            realm.executeTransaction(MarkRatedTransaction(filtered))
        }
        realm.close()
    }
}
