package app.ontrip.ui;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Emits the followed trip's id again, so the screen's combined data is built once more with the
 * latest values.
 */
public final class TripNotifySource implements Function<Object, ObservableSource<Optional<String>>> {
    public final OnTripClientReducer reducer;

    public TripNotifySource(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public ObservableSource<Optional<String>> apply(Object token) {
        return Observable.just(Optional.fromNullable(reducer.tripId));
    }
}
