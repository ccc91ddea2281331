/*
 * Consumer for failures of the active-trip stream: each throwable is sent to the manager's logger
 * as an error under the "Trip" tag, with a fixed message.
 */
package app.engine.trip;

import app.trip.manager.TripManagerImpl;

/**
 * Logs a failure of the active-trip stream.
 */
public final class ActiveTripErrorSubscriber implements io.reactivex.functions.Consumer<Throwable> {
    public final TripManagerImpl manager;

    public ActiveTripErrorSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable value) {
        ((app.trip.rx.Logger) this.manager.logger).logError("Trip", "[TripManagerImpl] active trip failed", value);
    }
}
