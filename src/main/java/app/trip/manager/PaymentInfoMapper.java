/*
 * Builds a pair of trip key and note from a pair of optional trip data and optional parsed
 * commands. The key is set only when the last command is one of five listed statuses. The note
 * comes from the trip info and is passed through i0.b.d.d.d. The shared instance holds no state.
 */
package app.trip.manager;

import app.data.model.CommandParser;
import app.data.model.OnlineTripInfo;
import app.data.model.TripData;
import app.data.model.TripStatus;
import app.trip.rx.ValuePair;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class PaymentInfoMapper<T, R> implements Function<T, R> {
    public static final PaymentInfoMapper INSTANCE = new PaymentInfoMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair m = (ValuePair) o;
        String str;
        TripStatus tripStatus;
        String str2 = null;
        if (m != null) {
            Optional optional = (Optional) m.first;
            CommandParser.ParsedCommands parsedCommands = (CommandParser.ParsedCommands) ((Optional) m.second).c();
            if (parsedCommands != null) {
                // Absent commands leave the status null, and a null status gives a null key.
                tripStatus = parsedCommands.getLastCommand();
            } else {
                tripStatus = null;
            }
            if (tripStatus != null) {
                // Only DriverAccepted_D12, AutoAcceptDriverConfirmed_D11, AutoClientConfirmed_C13,
                // DriverGoDropOff_D15 and AutoDriverConfirmed_D14 give a key. For example,
                // DriverCompleted_D21 falls to default and yields null even when trip data is
                // present.
                switch (tripStatus) {
                    case DriverAccepted_D12:
                    case AutoAcceptDriverConfirmed_D11:
                    case AutoClientConfirmed_C13:
                    case DriverGoDropOff_D15:
                    case AutoDriverConfirmed_D14:
                        TripData tripData = (TripData) optional.c();
                        str = tripData != null ? tripData.getTripKey() : null;
                        break;
                    default:
                        str = null;
                        break;
                }
            } else {
                str = null;
            }
            // The note is read whatever the status, so a pair can hold a null key beside a note.
            TripData tripData2 = (TripData) optional.c();
            if (tripData2 != null) {
                OnlineTripInfo info = tripData2.getInfo();
                if (info != null) {
                    str2 = info.getNote();
                }
            }
            String note = i0.b.d.d.d(str2);
            return new ValuePair<>(str, note);
        }
        Intrinsics.a("data");
        throw null;
    }
}
