/*
 * Pairs each driver profile with the key of the trip the manager currently holds and emits that
 * pair as a one-item Observable.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * (followed trip key, driver) for the chat room.
 */
public final class DriverSwitcher implements io.reactivex.functions.Function<Optional<app.data.model2.UserInfoResponse>, io.reactivex.ObservableSource<ValuePair<String, Optional<app.data.model2.UserInfoResponse>>>> {
    public final TripManagerImpl manager;

    public DriverSwitcher(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<ValuePair<String, Optional<app.data.model2.UserInfoResponse>>> apply(Optional<app.data.model2.UserInfoResponse> value) {
        // The trip is read when each profile arrives rather than subscribed to. With no trip held,
        // the key becomes null, and the profile still passes, for example (null, profile).
        TripData data = this.manager.getTripDataSubject().o().orNull();
        return io.reactivex.Observable.just(new ValuePair<>(data != null ? data.getTripKey() : null, value));
    }
}
