/*
 * Judges each (trip wrapper, command wrapper) pair. A trip key comes out only when a trip is
 * present and the command state is after ClientAgreed and before FinishedTrip. The trip's dispatch
 * status must also be ServiceMode.Standard, or the state must be before GoDropOff.
 */
package app.trip.rx;

import app.data.model.ServiceMode;
import app.data.model.TripData;
import app.data.model.CommandParser.ParsedCommands;
import app.data.model.CommandParser.TripState;

/**
 * Maps the trip and command pair to the key of the trip to trace, or null when it is not traced.
 */
public final class TripStateMapper3<T, R> implements i0.d.v.k<T, R> {
    public static final TripStateMapper3 INSTANCE = new TripStateMapper3();

    @Override
    public Object apply(final Object o) {
        final ValuePair it = (ValuePair) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        final TripData trip = (TripData) ((g0.h.b.a.i) it.first).c();
        final ServiceMode dispatchStatus = trip != null ? trip.getDispatchStatus() : null;
        final boolean isCloseTripByClient = dispatchStatus == ServiceMode.Standard;

        // All three command reads take it.second, so a missing command or state makes every check
        // false.
        final ParsedCommands dropOffCommands = (ParsedCommands) ((g0.h.b.a.i) it.second).c();
        TripState dropOffState;
        final boolean isBeforeDropOff = dropOffCommands != null
                && (dropOffState = dropOffCommands.getState()) != null
                && dropOffState.isBefore(TripState.GoDropOff.code);

        final ParsedCommands finishCommands = (ParsedCommands) ((g0.h.b.a.i) it.second).c();
        TripState finishState;
        final boolean isBeforeFinished = finishCommands != null
                && (finishState = finishCommands.getState()) != null
                && finishState.isBefore(TripState.FinishedTrip.code);

        final ParsedCommands agreedCommands = (ParsedCommands) ((g0.h.b.a.i) it.second).c();
        TripState agreedState;
        final boolean isAfterClientAgreed = agreedCommands != null
                && (agreedState = agreedCommands.getState()) != null
                && agreedState.isAfter(TripState.ClientAgreed.code);

        // Example: a Standard trip whose state is past GoDropOff but before FinishedTrip is
        // traced; a non-Standard trip with that state is not.
        final boolean closeWithLoop = (isCloseTripByClient || isBeforeDropOff) && isAfterClientAgreed && isBeforeFinished;
        final Object first = it.first;
        k0.t.c.i.a(first, "it.first");
        // b() on the trip wrapper is checked before a() is called; when it is false the key is
        // null.
        final String str = ((g0.h.b.a.i) first).b() && closeWithLoop ? ((TripData) ((g0.h.b.a.i) it.first).a()).getTripKey() : null;

        // The second element is true for every item, so only the key varies.
        return new ValuePair<>(str, true);
    }
}
