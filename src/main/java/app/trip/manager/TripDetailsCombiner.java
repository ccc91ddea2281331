/*
 * Reduces a pair of an optional TripData and optional parsed commands to a Quadruple of trip key,
 * pay status, event type and the commands. When the trip data is absent, its three slots are null.
 * The pay status is also null when the trip has no info.
 */
package app.trip.manager;

import app.trip.rx.Quadruple;
import app.trip.rx.ValuePair;
import app.data.model.CommandParser;
import app.data.model.OnlineTripInfo;
import app.data.model.TripState;
import app.data.model.TripData;
import app.data.model.TripStatus;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class TripDetailsCombiner<T, R> implements Function<T, R> {
    /**
     * No state is kept, so one shared instance serves every stream.
     */
    public static final TripDetailsCombiner INSTANCE = new TripDetailsCombiner<>();

    @Override
    public Object apply(Object obj) {
        ValuePair valuePair = (ValuePair) obj;
        TripStatus.TripState noState = null;
        if (valuePair == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object first = valuePair.first;
        Object second = valuePair.second;
        // Both slots must hold Optionals; orNull turns an absent value into null.
        TripData tripData = (TripData) ((Optional) first).orNull();
        CommandParser.ParsedCommands parsedCommands = (CommandParser.ParsedCommands) ((Optional) second).orNull();
        String tripKey = tripData != null ? tripData.getTripKey() : null;
        OnlineTripInfo info;
        TripState payStatusEnum;
        if (tripData != null && (info = tripData.getInfo()) != null) {
            payStatusEnum = info.getPayStatusEnum();
        } else {
            payStatusEnum = null;
        }
        TripStatus.TripState tripState = tripData != null ? tripData.getEventType() : noState;
        return new Quadruple<>(tripKey, payStatusEnum, tripState, parsedCommands);
    }
}
