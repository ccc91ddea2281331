/*
 * Callable that defers fetching the trip-data exchange subject until called, taking it from
 * whatever tripManager the reducer holds at that moment.
 */
package app.ontrip.ui;

import app.call.ApiService;
import app.data.model.TripExchange;
import app.trip.manager.TripManagerImpl;
import com.google.common.base.Optional;
import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Intrinsics;

import java.util.concurrent.Callable;

public final class TripDataSubjectCallable<V> implements Callable {
    public final OnTripClientReducer reducer;

    public TripDataSubjectCallable(OnTripClientReducer onTripClientReducer) {
        this.reducer = onTripClientReducer;
    }

    @Override
    public Object call() {
        ApiService tripManager = this.reducer.tripManager;
        if (tripManager != null) {
            // tripManager must be a TripManagerImpl or the cast throws ClassCastException. When it
            // is null, Intrinsics.a() runs with no argument name and throw null follows.
            i0.d.z.a<Optional<TripExchange>> tripDataExchangeSubject = ((TripManagerImpl) tripManager).getTripDataExchangeSubject();
            Intrinsics.a(tripDataExchangeSubject, "tripDataExchangeSubject");
            return tripDataExchangeSubject;
        }
        Intrinsics.a();
        throw null;
    }
}
