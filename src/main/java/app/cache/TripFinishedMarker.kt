package app.cache

import app.data.entity.TripEntity
import io.realm.Realm

/**
 * Asigna el indicador de servicio finalizado a un viaje.
 */
internal class TripFinishedMarker(private val trip: TripEntity) : Realm.Transaction {
    /**
     * trip must be a managed object of this Realm, or the flag is set only in memory.
     */
    override fun execute(realm: Realm) {
        trip.isFinishedCmdResolved = true
    }
}
