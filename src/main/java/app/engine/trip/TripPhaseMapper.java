package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.CommandParser;

/**
 * The command state of the light trip state (Absent before any).
 */
public final class TripPhaseMapper implements io.reactivex.functions.Function<app.booking.map.TripState, Optional<CommandParser.TripState>> {

    public static final TripPhaseMapper INSTANCE = new TripPhaseMapper();

    private TripPhaseMapper() {
    }

    @Override
    public Optional<CommandParser.TripState> apply(app.booking.map.TripState value) {
        return Optional.fromNullable(value.getTripState());
    }
}
