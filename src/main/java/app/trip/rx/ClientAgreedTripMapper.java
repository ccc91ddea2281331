/*
 * Maps a ValuePair whose first side holds TripData and second side holds ParsedCommands to a
 * wrapped trip key and driver uid. The value is filled only while the parsed trip state is after
 * ClientAgreed and before FinishedTrip, as judged by isAfter and isBefore; in every other case the
 * wrapped value is null.
 */
package app.trip.rx;

import app.data.model.CommandParser;
import app.data.model.TripData;

/** Emits the trip key and driver id while the trip is between client agreement and finish. */
public final class ClientAgreedTripMapper<T, R> implements i0.d.v.k<T, R> {
    public static final ClientAgreedTripMapper INSTANCE = new ClientAgreedTripMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        // Stays null unless both b() checks and the state window pass, so input that fails any
        // check yields a wrapped null rather than an error.
        k0.g tmp = null;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        Object first = it.first;
        k0.t.c.i.a(first, "it.first");
        if (((g0.h.b.a.i) first).b()) {
            Object second = it.second;
            k0.t.c.i.a(second, "it.second");
            if (((g0.h.b.a.i) second).b()) {
                CommandParser.TripState tripState = ((CommandParser.ParsedCommands) ((g0.h.b.a.i) it.second).a()).getState();
                if (tripState.isAfter(CommandParser.TripState.ClientAgreed.code) && tripState.isBefore(CommandParser.TripState.FinishedTrip.code)) {
                    tmp = new k0.g<>(((TripData) ((g0.h.b.a.i) it.first).a()).getTripKey(),
                            ((TripData) ((g0.h.b.a.i) it.first).a()).getDriverUid());
                }
            }
        }
        return g0.h.b.a.i.a(tmp);
    }
}
