package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

/**
 * @param resolved `true` para marcar además el error como resuelto.
 */
internal class TripErrorWriter(
    private val trip: TripEntity,
    private val error: String,
    private val resolved: Boolean
) : Realm.Transaction {

    /**
     * The error code is always overwritten. With resolved false, the existing flag is left
     * unchanged, not reset to false.
     */
    override fun execute(realm: Realm) {
        trip.errorCodeFromFirebase = error
        if (resolved) {
            trip.isErrorCodeResolved = true
        }
    }
}
