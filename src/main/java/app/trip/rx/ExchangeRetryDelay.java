/*
 * Computes the next retry delay after a failed driver-location exchange and logs the failure.
 * Given the previous delay and the error, it writes the same message tagged with the trip context
 * to two logs, then returns the doubled delay, never less than 10.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.trip.log.impl.DefaultLogger;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExchangeRetryDelay extends Lambda implements Function2 {
    public final DriverLocationTracer logger;
    public final g0.h.b.a.i tripContext;

    public ExchangeRetryDelay(DriverLocationTracer driverLocationTracer, g0.h.b.a.i optional) {
        super(2);
        this.logger = driverLocationTracer;
        this.tripContext = optional;
    }

    /** The tracer's trip pair as the guava Optional it holds it in. */
    public ExchangeRetryDelay(DriverLocationTracer driverLocationTracer, com.google.common.base.Optional optional) {
        this(driverLocationTracer, g0.h.b.a.Optional.a(optional.orNull()));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Doubling with a floor works like this: a previous delay of 0 or 3 gives max(0 or 6, 10)
        // = 10, a delay of 10 gives 20, and 20 gives 40; there is no upper cap.
        long delay = ((Number) p1).longValue();
        Throwable error = (Throwable) p2;
        if (error != null) {
            StringBuilder message = new StringBuilder("[DigitalMeterUtil][exchange");
            message.append("DriverLocation]");
            message.append("[tripId = ");
            message.append((Pair) this.tripContext.a());
            message.append("] error and retry");
            String text = message.toString();
            ((DefaultLogger) this.logger.logger).logNonFatal("DIGITAL_METER_UTIL", text, error);
            LogEntry.Companion.log(text, error);
            return Long.valueOf(Math.max(delay * 2, 10));
        }
        Intrinsics.a("error");
        throw null;
    }
}
