/*
 * Builds a booking-map TripState from a triple of optional trip data, optional parsed commands and
 * optional trip exchange. Each optional is unwrapped with .c(), and null is passed as the fourth
 * argument. The shared instance holds no state, and a null triple ends in a throw.
 */
package app.trip.manager;

import app.booking.map.TripState;
import app.data.model.CommandParser;
import app.data.model.TripData;
import app.data.model.TripExchange;
import app.trip.rx.Triple;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class TripInfoMapper<T, R> implements Function<T, R> {
    public static final TripInfoMapper INSTANCE = new TripInfoMapper<>();

    @Override
    public Object apply(Object o) {
        Triple n = (Triple) o;
        if (n != null) {
            return new TripState(
                    (TripData) ((Optional) n.first).c(),
                    (CommandParser.ParsedCommands) ((Optional) n.second).c(),
                    (TripExchange) ((Optional) n.third).c(), null);
        }
        Intrinsics.a("it");
        throw null;
    }
}
