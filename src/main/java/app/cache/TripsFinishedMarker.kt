package app.cache

import app.data.entity.TripEntity
import io.realm.Realm
import io.realm.RealmResults

/**
 * Asigna el indicador de servicio finalizado para todos los viajes pasados.
 */
internal class TripsFinishedMarker(
    private val trips: RealmResults<TripEntity>
) : Realm.Transaction {

    /**
     * The results must belong to this Realm's thread. Every trip in them is flagged, and an empty
     * result writes nothing.
     */
    override fun execute(realm: Realm) {
        trips.forEach {
            it.isFinishedCmdResolved = true
        }
    }
}
