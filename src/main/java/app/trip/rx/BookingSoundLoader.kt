/*
 * When the flag is false, watches the trip's raw remote document and passes it through
 * InfoMissingPredicate and then ObservableSwitch, which reads this loader's trip id, local store
 * and subject.
 */
package app.trip.rx;

import app.cache.LocalDataSource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import vn.fenradex.android.data.RemoteDataSource;

class BookingSoundLoader(
    private val remoteDataSource: RemoteDataSource,
    val tripId: String,
    val repository: LocalDataSource,
    val disposables: i0.d.z.a<Boolean>
) : Function<Boolean, Observable<out Any>> {
    override fun apply(it: Boolean): Observable<out Any> {
        return if (!it) {
            remoteDataSource.observeTripRaw(tripId)
                .b(InfoMissingPredicate)
                .b()
                .e(ObservableSwitch(this))
        } else {
            // A true flag returns an empty stream, so no remote read is started.
            Observable.empty()
        }
    }

}
