/*
 * Action that logs the end of a trip's info trace to the owner's debug logger and to LogEntry,
 * with the formatted current time and the seconds since startTime.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.logging.Logger2;

public final class TripTraceEndRunnable implements i0.d.v.a {
    public final TripInfoTraceMapper owner;
    public final String tripId;
    public final long startTime;

    public TripTraceEndRunnable(TripInfoTraceMapper tripInfoTraceMapper, String str, long start) {
        this.owner = tripInfoTraceMapper;
        this.tripId = str;
        this.startTime = start;
    }

    @Override
    public final void run() {
        long currentTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("[DigitalMeterUtil][infoTrace][tripId = ");
        sb.append(this.tripId);
        sb.append("] ");
        sb.append("end trace info at ");
        sb.append(DateFormatUtil.instance.formatTime(currentTime));
        sb.append(", ");
        sb.append("delta = ");
        // Integer division drops the fraction: a start of 1,000,000 ms and an end of 1,065,500 ms
        // give delta = 65 seconds.
        sb.append((currentTime - startTime) / 1000);
        sb.append(" seconds");
        String message = sb.toString();
        ((Logger2) owner.logger).logDebug("DIGITAL_METER_UTIL", message);
        LogEntry.Companion.logWithDefaults(LogEntry.companion, message, null, 2);
    }
}
