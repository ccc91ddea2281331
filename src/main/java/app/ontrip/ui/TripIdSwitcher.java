package app.ontrip.ui;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For the followed trip, a new token each time the reducer asks for the held-back data to be
 * shown; a new trip drops the former trip's requests.
 */
public final class TripIdSwitcher implements Function<Object, ObservableSource<Long>> {
    public final OnTripClientReducer reducer;
    private final AtomicLong counter = new AtomicLong();

    public TripIdSwitcher(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public ObservableSource<Long> apply(Object tripId) {
        return reducer.getNotifySubject().map(unit -> counter.incrementAndGet());
    }
}
