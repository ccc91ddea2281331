/*
 * Runs as an Rx Action that logs how long a driver-location trace for one trip took, measured from
 * a start time captured when the action is constructed. The same message goes to the debug logger
 * held by the DriverLocationTracer and to the LogEntry record.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.logging.DebugLogger;
import com.google.common.base.Optional;
import io.reactivex.functions.Action;

public final class DriverLocationTrace implements Action {

    public final DriverLocationTracer logHolder;

    public final Optional tripId;
    public final long startMillis;

    @Override
    public final void run() {

        long endMillis = System.currentTimeMillis();

        // The delta uses integer division into whole seconds, so 1999 ms prints 1. Guava's
        // Optional.get() throws if tripId is absent, so the action expects a present trip id.
        String message = "[DigitalMeterUtil][exchangeDriverLocation][tripId = " + tripId.get() + "] " + "end trace driver location at "
                + CompanionHolder.companion.format(endMillis) + ", " + "delta = "
                + ((endMillis - startMillis) / 1000)
                + " seconds";
        ((DebugLogger) logHolder.logger).logDebug("DIGITAL_METER_UTIL", message);
        LogEntry.companion.recordMessage(LogEntry.instance, message, null, 2);
    }

    public DriverLocationTrace(DriverLocationTracer logHolder, Optional tripId, long startMillis) {
        this.logHolder = logHolder;
        this.tripId = tripId;
        this.startMillis = startMillis;
    }
}
