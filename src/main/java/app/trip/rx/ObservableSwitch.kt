/*
 * On true, loads trip info using the loader's trip id and local store; on false, pushes true to
 * the loader's subject and returns an empty stream.
 */
package app.trip.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class ObservableSwitch(private val params: BookingSoundLoader) :
    Function<Boolean, Observable<out Any>> {
    override fun apply(it: Boolean): Observable<out Any> =
        if (it) {
            TripInfoLoader.load(params.tripId, params.repository)
        } else {
            params.disposables.onNext(true)
            Observable.empty()
        }
}
