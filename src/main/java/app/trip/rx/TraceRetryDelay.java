package app.trip.rx;

import app.logging.AppLogger;

/**
 * Retry delay of the trip info trace (TripStreamFactory.createRetryHandler): each error is logged
 * as a non-fatal for the trip, and the next delay doubles the previous one with a floor of 10 (3
 * gives 10, 8 gives 16), as the driver location exchange does.
 */
public final class TraceRetryDelay implements k0.t.b.c<Object, Object, Object> {
    public final TripInfoTraceMapper owner;
    public final String tripId;

    public TraceRetryDelay(TripInfoTraceMapper owner, String tripId) {
        this.owner = owner;
        this.tripId = tripId;
    }

    @Override
    public Object a(Object previousDelay, Object error) {
        if (error == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        long delay = ((Number) previousDelay).longValue();
        String text = "[DigitalMeterUtil][infoTrace][tripId = " + this.tripId + "] error and retry";
        ((AppLogger) this.owner.logger).logNonFatal("DIGITAL_METER_UTIL", text, (Throwable) error);
        return Long.valueOf(Math.max(delay * 2, 10L));
    }
}
