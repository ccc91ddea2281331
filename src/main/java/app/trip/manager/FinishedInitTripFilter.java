/*
 * Stateless Rx function mapping Optional<TripData> to a Boolean that is true only when the trip's
 * command status is COMPLETED or ADMIN_FINISH while its online trip info still reports
 * TripState.INIT.
 */
package app.trip.manager;

import app.data.model.OnlineTripInfo;
import app.data.model.TripStatus;
import app.data.model.TripData;
import app.data.model.TripState;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class FinishedInitTripFilter<T, R> implements Function<T, R> {
    public static final FinishedInitTripFilter INSTANCE = new FinishedInitTripFilter<>();

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        TripState noState = null;
        if (optional == null) {
            Intrinsics.a("it");
            throw null;
        }
        TripData tripData = (TripData) optional.orNull();
        boolean z = false;
        // An absent TripData or a null status gives false; for example COMPLETED with online state
        // CONVERTED also gives false.
        if (tripData != null) {
            TripStatus.TripState status = tripData.getCommandStatus();
            boolean finishedInit;
            if (status != null && (status == TripStatus.TripState.COMPLETED || status == TripStatus.TripState.ADMIN_FINISH)) {
                OnlineTripInfo onlineTripInfo = tripData.getOnlineTripInfo();
                // When getOnlineTripInfo() is null the compared value is null, which never equals
                // INIT, so the result is false.
                finishedInit = (onlineTripInfo != null ? onlineTripInfo.getTripState() : noState) == TripState.INIT;
            } else {
                finishedInit = false;
            }
            if (finishedInit) {
                z = true;
            }
        }
        return z;
    }
}
