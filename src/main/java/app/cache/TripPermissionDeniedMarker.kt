package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

/**
 * Indica que el permiso está denegado.
 */
internal class TripPermissionDeniedMarker(private val trip: TripEntity) : Realm.Transaction {
    /**
     * Only sets the flag to true; this transaction never clears it.
     */
    override fun execute(realm: Realm) {
        trip.isPermissionDenied = true
    }
}
