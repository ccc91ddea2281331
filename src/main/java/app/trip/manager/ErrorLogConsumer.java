/*
 * Logs a received throwable as non-fatal under "Trip", using its own message, through the trip
 * manager's logger. A throwable whose message is null is not logged at all.
 */
package app.trip.manager;

import app.trip.rx.Logger2;
import i0.d.v.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public final TripManagerImpl tripManager;

    public ErrorLogConsumer(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        String message = th.getMessage();
        if (message != null) {
            ((Logger2) this.tripManager.logger).logNonFatal("Trip", message, th);
        }
    }
}
