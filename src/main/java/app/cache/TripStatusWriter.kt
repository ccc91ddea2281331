/*
 * Write transaction that stores the status's toString() in finishedCmd and, only when cancel is
 * true, sets isFinishedCmdResolved; it never sets that flag back to false.
 */
package app.cache

import app.data.entity.TripEntity
import app.data.model.TripStatus
import io.realm.Realm

/**
 * Asigna el indicador de servicio finalizado a un viaje.
 */
internal class TripStatusWriter(
    private val trip: TripEntity,
    private val status: TripStatus,
    private val cancel: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        trip.finishedCmd = status.toString()
        if (cancel) {
            trip.isFinishedCmdResolved = true
        }
    }
}
