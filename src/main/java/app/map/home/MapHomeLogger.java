/*
 * Debug-logs each ShapeCallback it receives as "doOnNext: " plus its string form, under the tag
 * MapHomeClient, using the reducer's logger.
 */
package app.map.home;

import app.booking.map.ShapeCallback;
import app.trip.rx.Logger2;
import app.util.logging.LogcatLogger;

public final class MapHomeLogger<T> implements i0.d.v.e_2<T> {
    public final TripMapReducer state;

    @Override
    public void accept(Object o) {
        ShapeCallback it = (ShapeCallback) o;
        Logger2 logger = this.state.logger;
        StringBuilder message = new StringBuilder();
        message.append("doOnNext: ");
        message.append(it);
        ((LogcatLogger) logger).logDebug("MapHomeClient", message.toString());
    }

    public MapHomeLogger(TripMapReducer state) {
        this.state = state;
    }
}
