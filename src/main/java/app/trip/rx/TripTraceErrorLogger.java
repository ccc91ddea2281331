/*
 * Two-argument function that logs a trip trace error as non-fatal and to LogEntry, then returns a
 * value derived from the Number argument; a null error ends in an exception.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.logging.Logger2;

public final class TripTraceErrorLogger extends k0.t.c.j implements k0.t.b.c {
    public final TripInfoTraceMapper owner;
    public final String tripId;

    @Override
    public Object a(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        Throwable th = (Throwable) obj2;
        if (th != null) {
            String err = "[DigitalMeterUtil][infoTrace][tripId = " + this.tripId + "] appTrace";
            ((Logger2) owner.logger).logNonFatal("DIGITAL_METER_UTIL", err, th);
            LogEntry.companion.log(err, th);
            // The value is doubled with a floor of 10: 0 or 3 give 10, 8 gives 16 and 20 gives 40.
            return Long.valueOf(Math.max(longValue * 2, 10L));
        }
        else{
            k0.t.c.i.a("error");
            throw null;
        }
    }

    public TripTraceErrorLogger(TripInfoTraceMapper tripInfoTraceMapper, String str) {
        super(2);
        this.owner = tripInfoTraceMapper;
        this.tripId = str;
    }
}
