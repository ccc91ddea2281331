/*
 * Stateless Rx function extracting the online TripState from an Optional<TripData>. An absent
 * TripData or missing online trip info leaves the state null, and that possibly null state is
 * passed to g0.h.b.a.Optional.a, whose result is returned.
 */
package app.trip.manager;

import app.data.model.OnlineTripInfo;
import app.data.model.TripData;
import app.data.model.TripState;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class PayStatusMapper<T, R> implements Function<T, R> {
    public static final PayStatusMapper INSTANCE = new PayStatusMapper<>();

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        TripState tripState = null;
        if (optional == null) {
            Intrinsics.a("it");
            throw null;
        }
        TripData tripData = (TripData) optional.orNull();
        if (tripData != null) {
            OnlineTripInfo onlineTripInfo = tripData.getOnlineTripInfo();
            if (onlineTripInfo != null) {
                tripState = onlineTripInfo.getTripState();
            }
        }
        return g0.h.b.a.Optional.a(tripState);
    }
}
