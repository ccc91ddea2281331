/*
 * Takes a pair of an optional trip and optional parsed commands. Once the command state has
 * reached the finished-trip state, it passes both to the owner's trip error handling.
 */
package app.trip.manager;

import app.trip.rx.ValuePair;
import app.data.model.TripData;
import app.data.model.CommandParser.ParsedCommands;
import app.data.model.CommandParser.TripState;
import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FinishedTripCommandHandler<T> implements Consumer {
    public final TripManagerImpl owner;

    public FinishedTripCommandHandler(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public final void accept(Object obj) {
        ValuePair pair = (ValuePair) obj;
        Optional trip = (Optional) pair.first;
        Optional command = (Optional) pair.second;
        // A null Optional throws here. An absent command skips the whole step.
        Intrinsics.checkExpressionValueIsNotNull(command, "command");
        if (command.isPresent()) {
            Intrinsics.checkExpressionValueIsNotNull(trip, "trip");
            // Acts only when the trip is present and the state is not before the finished-trip
            // code, so at or after it. The false flag and the 4 are passed through as given.
            if (trip.isPresent() && !((ParsedCommands) command.get()).getState().isBefore(TripState.FinishedTrip.code)) {
                TripManagerImpl tripManagerImpl = this.owner;
                Object obj2 = trip.get();
                Intrinsics.checkExpressionValueIsNotNull(obj2, "trip.get()");
                TripData tripData = (TripData) obj2;
                Object obj3 = command.get();
                Intrinsics.checkExpressionValueIsNotNull(obj3, "command.get()");
                TripManagerImpl.handleTripError(tripManagerImpl, tripData, (ParsedCommands) obj3, false, 4);
            }
        }
    }
}
