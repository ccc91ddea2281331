/*
 * Function that normalizes a trip id into a one-item Observable.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.manager.TripManagerImpl;

/**
 * The current trip id as it is followed (blank ids count as none).
 */
public final class TripIdSwitcher implements io.reactivex.functions.Function<Optional<String>, io.reactivex.ObservableSource<Optional<String>>> {
    public final TripManagerImpl manager;

    public TripIdSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Optional<String>> apply(Optional<String> value) {
        String id = value.orNull();
        // An id that is null or only whitespace gives absent, for example " " trims to empty. Any
        // other id passes on as the same Optional, untrimmed.
        return io.reactivex.Observable.just(id == null || id.trim().isEmpty() ? Optional.<String>absent() : value);
    }
}
