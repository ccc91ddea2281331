/*
 * Consumes (trip, booking status) pairs and writes one log line through the manager's logger. A
 * pair in which either side is Absent produces no output.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.data.model.TripData;
import app.trip.rx.ValuePair;
import app.trip.manager.TripManagerImpl;

/**
 * Logs each booking status the followed trip reports.
 */
public final class TripStatusSubscriber implements io.reactivex.functions.Consumer<ValuePair<Optional<TripData>, Optional<Number>>> {
    public final TripManagerImpl manager;

    public TripStatusSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(ValuePair<Optional<TripData>, Optional<Number>> value) {
        TripData data = value.first.orNull();
        Number status = value.second.orNull();
        // Both sides must be present. For example, trip key "K" with status 3 logs
        // "[TripManagerImpl] tripId = K, status = 3" under the "Trip" tag.
        if (data != null && status != null) {
            ((app.trip.rx.Logger) this.manager.logger).log("Trip", "[TripManagerImpl] tripId = " + data.getTripKey() + ", status = " + status);
        }
    }
}
