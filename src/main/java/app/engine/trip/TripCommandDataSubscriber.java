/*
 * Consumer that logs the latest command under the "Trip" tag, using the command's string form.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.manager.TripManagerImpl;

/**
 * Logs each new latest command of the followed trip.
 */
public final class TripCommandDataSubscriber implements io.reactivex.functions.Consumer<Optional<app.data.model.TripStatus>> {
    public final TripManagerImpl manager;

    public TripCommandDataSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Optional<app.data.model.TripStatus> value) {
        // TripCommandMapper gives Absent before any command exists, so skipping it keeps the log
        // to real commands only.
        if (value.isPresent()) {
            ((app.trip.rx.Logger) this.manager.logger).log("Trip", "[TripManagerImpl] last command = " + value.get());
        }
    }
}
