/*
 * Turns a pair of optional trip data and optional parsed commands into a quintuple. It holds the
 * stored trip id, the command state, the last command status, the payment value as an int and the
 * payment status. Any part whose source is missing becomes null. TripIdResolver builds one mapper
 * per trip id.
 */
package app.trip.manager;

import app.data.model.CommandParser;
import app.data.model.OnlineTripInfo;
import app.data.model.TripState;
import app.data.model.TripData;
import app.data.model.TripStatus;
import app.trip.rx.Quintuple;
import app.trip.rx.ValuePair;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class TripStateMapper<T, R> implements Function<T, R> {
    public final String tripId;

    public TripStateMapper(String str) {
        this.tripId = str;
    }

    @Override
    public Object apply(Object o) {
        ValuePair m = (ValuePair) o;
        Integer num;
        TripState paymentStatus = null;
        if (m != null) {
            TripData tripData = (TripData) ((Optional) m.first).c();
            Optional optional = (Optional) m.second;
            CommandParser.ParsedCommands parsedCommands = (CommandParser.ParsedCommands) optional.c();
            CommandParser.TripState commandState = parsedCommands != null ? parsedCommands.getState() : null;
            CommandParser.ParsedCommands parsedCommands2 = (CommandParser.ParsedCommands) optional.c();
            TripStatus lastCommand = parsedCommands2 != null ? parsedCommands2.getLastCommand() : null;
            OnlineTripInfo info;
            Long paymentValue;
            // A number is produced only when the trip data, its info and the payment value are all
            // present.
            if (tripData != null && (info = tripData.getInfo()) != null && (paymentValue = info.getPaymentValue()) != null) {
                // The long payment value is cast to int, so values beyond the int range wrap; for
                // example, 5000000000L becomes 705032704.
                num = Integer.valueOf((int) paymentValue.longValue());
            } else {
                num = null;
            }
            if (tripData != null) {
                OnlineTripInfo info2 = tripData.getInfo();
                if (info2 != null) {
                    paymentStatus = info2.getPayStatusEnum();
                }
            }
            return new Quintuple<>(this.tripId, commandState, lastCommand, num, paymentStatus);
        }
        Intrinsics.a("it");
        throw null;
    }
}
