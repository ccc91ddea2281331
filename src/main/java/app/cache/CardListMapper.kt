/*
 * Wraps each TripEntity in a TripEntityWrapper and keeps the input's size and order, so an empty
 * input gives an empty list.
 */
package app.cache

import app.data.entity.TripEntity
import io.reactivex.functions.Function

object CardListMapper : Function<List<TripEntity>, List<TripEntity.TripEntityWrapper>> {

    override fun apply(tripEntities: List<TripEntity>): List<TripEntity.TripEntityWrapper> {
        return tripEntities.map { tripEntity -> TripEntity.TripEntityWrapper(tripEntity) }
    }

}
