/*
 * Consumer that passes the current trip id to the manager's followTrip; an absent id becomes null
 * through orNull.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.manager.TripManagerImpl;

/**
 * Follows the current trip (none stops following).
 */
public final class TripIdSubscriber implements io.reactivex.functions.Consumer<Optional<String>> {
    public final TripManagerImpl manager;

    public TripIdSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Optional<String> value) {
        this.manager.followTrip(value.orNull());
    }
}
