/*
 * Consumer that logs, under the "Trip" tag, the trip key and command state from the inner pair and
 * whether a driver profile is present.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.CommandParser;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Logs which driver serves the followed trip in which state.
 */
public final class TripDriverSubscriber implements io.reactivex.functions.Consumer<ValuePair<ValuePair<String, CommandParser.TripState>, Optional<app.data.model2.UserInfoResponse>>> {
    public final TripManagerImpl manager;

    public TripDriverSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    /**
     * Null key or state values are printed as the text null by string concatenation. The profile
     * Optional itself must be non-null, because isPresent is called on it.
     */
    @Override
    public void accept(ValuePair<ValuePair<String, CommandParser.TripState>, Optional<app.data.model2.UserInfoResponse>> value) {
        ((app.trip.rx.Logger) this.manager.logger).log("Trip", "[TripManagerImpl] tripId = " + value.first.first
                + ", state = " + value.first.second + ", hasDriver = " + value.second.isPresent());
    }
}
