package app.trip.rx

import app.cache.LocalDataSource
import app.data.entity.TripEntity
import io.reactivex.Observable

/**
 * While a trip's document has no info yet (BookingSoundLoader / ObservableSwitch), follows the
 * locally stored state of that trip: the stored entries whose id is tripId, on every change.
 */
object TripInfoLoader {
    fun load(tripId: String, repository: LocalDataSource): Observable<List<TripEntity.TripEntityWrapper>> =
        repository.getTrips().map { trips -> trips.filter { it.tripId == tripId } }
}
