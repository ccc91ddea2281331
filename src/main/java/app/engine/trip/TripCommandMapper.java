/*
 * Stateless function from the optional parsed commands to the optional latest command.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.CommandParser;

/**
 * The latest command of the parsed commands (Absent before any).
 */
public final class TripCommandMapper implements io.reactivex.functions.Function<Optional<CommandParser.ParsedCommands>, Optional<app.data.model.TripStatus>> {

    public static final TripCommandMapper INSTANCE = new TripCommandMapper();

    private TripCommandMapper() {
    }

    @Override
    public Optional<app.data.model.TripStatus> apply(Optional<CommandParser.ParsedCommands> value) {
        // Present input goes through Optional.of, which throws NullPointerException if
        // getLatestCommand returns null. Absent input gives an absent result.
        return value.isPresent() ? Optional.of(value.get().getLatestCommand()) : Optional.<app.data.model.TripStatus>absent();
    }
}
