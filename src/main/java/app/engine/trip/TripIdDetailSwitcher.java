/*
 * Function that switches a trip id into the manager's stream of that trip's commands through
 * TripManagerImpl.observeTripItems.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.manager.TripManagerImpl;

/**
 * The command list of the current trip (empty without a trip).
 */
public final class TripIdDetailSwitcher implements io.reactivex.functions.Function<Optional<String>, io.reactivex.ObservableSource<java.util.List<app.data.model.OnlineTripCommand>>> {
    public final TripManagerImpl manager;

    public TripIdDetailSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<java.util.List<app.data.model.OnlineTripCommand>> apply(Optional<String> value) {
        // With no id, a single empty list is emitted instead of observing anything, so consumers
        // receive an empty list rather than nothing.
        if (!value.isPresent()) {
            return io.reactivex.Observable.just(java.util.Collections.<app.data.model.OnlineTripCommand>emptyList());
        }
        return TripManagerImpl.observeTripItems(this.manager, value.get());
    }
}
