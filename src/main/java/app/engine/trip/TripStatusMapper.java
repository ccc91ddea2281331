/*
 * A stateless mapper, shared through INSTANCE, that unwraps the trip and the parsed commands into
 * a TripState. The booking status in the third slot is dropped.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.data.model.CommandParser;

/**
 * (trip, parsed commands, booking status) to the trip's light state.
 */
public final class TripStatusMapper implements io.reactivex.functions.Function<app.trip.rx.Triple<Optional<TripData>, Optional<CommandParser.ParsedCommands>, Optional<Number>>, app.booking.map.TripState> {

    public static final TripStatusMapper INSTANCE = new TripStatusMapper();

    private TripStatusMapper() {
    }

    @Override
    public app.booking.map.TripState apply(app.trip.rx.Triple<Optional<TripData>, Optional<CommandParser.ParsedCommands>, Optional<Number>> value) {
        // orNull turns Absent into null, so a Triple with no trip yields a TripState with null
        // trip data. The last two arguments are always null.
        return new app.booking.map.TripState(value.getFirst().orNull(), value.getSecond().orNull(), null, null);
    }
}
