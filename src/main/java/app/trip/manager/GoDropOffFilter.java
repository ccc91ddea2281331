/*
 * Stateless Rx function turning Optional<ParsedCommands> into a Boolean that is true when the
 * parsed state maps to a TripStep that isUpTo the GoDropOff order.
 */
package app.trip.manager;

import app.data.model.CommandParser.ParsedCommands;
import app.booking.map.TripStep;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class GoDropOffFilter<T, R> implements Function<T, R> {
    public static final GoDropOffFilter INSTANCE = new GoDropOffFilter<>();

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        if (optional == null) {
            Intrinsics.a("it");
            throw null;
        }
        ParsedCommands parsedCommands = (ParsedCommands) optional.orNull();
        boolean z = true;
        TripStep step;
        // Absent commands, or a state for which TripStep.of returns null, both yield false.
        if (parsedCommands == null || (step = TripStep.of(parsedCommands.getState())) == null || !step.isUpTo(TripStep.GoDropOff.order)) {
            z = false;
        }
        return z;
    }
}
