/*
 * Consumer of (trip, parsed commands) pairs that writes the trip's command state into the
 * manager's local source.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.data.model.CommandParser;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Keeps the local copy of the followed trip in step with its parsed commands.
 */
public final class TripCommandSubscriber implements io.reactivex.functions.Consumer<ValuePair<Optional<TripData>, Optional<CommandParser.ParsedCommands>>> {
    public final TripManagerImpl manager;

    public TripCommandSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(ValuePair<Optional<TripData>, Optional<CommandParser.ParsedCommands>> value) {
        TripData data = value.first.orNull();
        CommandParser.ParsedCommands commands = value.second.orNull();
        // All three conditions must hold: a trip, parsed commands and a trip key. Otherwise
        // nothing is written, so an absent or keyless trip leaves the stored copy as it was.
        if (data != null && commands != null && data.getTripKey() != null) {
            // This consumer always passes false as the third argument.
            this.manager.localSource.updateTripState(data, commands, false);
        }
    }
}
