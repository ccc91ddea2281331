/*
 * Stateless function that reduces a (trip, parsed commands) pair to (trip key, command state), the
 * pair type TripDataSwitcher takes.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.data.model.CommandParser;
import app.trip.rx.ValuePair;

/**
 * (trip, parsed commands) to (trip key, command state); either may be null.
 */
public final class TripDataPairMapper implements io.reactivex.functions.Function<ValuePair<Optional<TripData>, Optional<CommandParser.ParsedCommands>>, ValuePair<String, CommandParser.TripState>> {

    public static final TripDataPairMapper INSTANCE = new TripDataPairMapper();

    private TripDataPairMapper() {
    }

    @Override
    public ValuePair<String, CommandParser.TripState> apply(ValuePair<Optional<TripData>, Optional<CommandParser.ParsedCommands>> value) {
        TripData data = value.first.orNull();
        CommandParser.ParsedCommands commands = value.second.orNull();
        // Each side is handled alone: an absent trip gives a null key and absent commands give a
        // null state; for example, (absent, commands in state S) gives (null, S).
        return new ValuePair<>(data != null ? data.getTripKey() : null, commands != null ? commands.getState() : null);
    }
}
