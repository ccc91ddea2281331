/*
 * Stateless function that maps a (trip, parsed commands) pair to (trip key, command state), the
 * same mapping TripDataPairMapper performs.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.data.model.CommandParser;
import app.trip.rx.ValuePair;

/**
 * (trip key, command state) of the followed trip.
 */
public final class TripPairMapper implements io.reactivex.functions.Function<ValuePair<Optional<TripData>, Optional<CommandParser.ParsedCommands>>, ValuePair<String, CommandParser.TripState>> {

    public static final TripPairMapper INSTANCE = new TripPairMapper();

    private TripPairMapper() {
    }

    @Override
    public ValuePair<String, CommandParser.TripState> apply(ValuePair<Optional<TripData>, Optional<CommandParser.ParsedCommands>> value) {
        TripData data = value.first.orNull();
        CommandParser.ParsedCommands commands = value.second.orNull();
        // Either part may be null on its own; for example, a present trip with absent commands
        // gives (its key, null).
        return new ValuePair<>(data != null ? data.getTripKey() : null, commands != null ? commands.getState() : null);
    }
}
