/*
 * Logs how many milliseconds have passed since startTime for each value it receives from
 * observeSingleLocationByGoogleApiClient. startTime is taken when that stream is built, so a
 * stream built at 1000 ms that gets a value at 3500 ms logs first time = 2500.
 */
package app.call;

import e.a.a.d.contracts.Flag;
import app.data.entity.LogEntry;
import i0.d.v.e_2;

public final class LocationTimingLogger<T> implements e_2 {
    public final long startTime;

    @Override
    public void accept(Object t) {
        Flag it = (Flag) t;
        StringBuilder builder = new StringBuilder();
        builder.append("[LocationManager][observeLocationBy");
        builder.append("GoogleApiClient] first time = ");
        builder.append(System.currentTimeMillis() - this.startTime);
        String message = builder.toString();

        LogEntry.Companion.log$default(LogEntry.companion, message, null, 2);
    }

    public LocationTimingLogger(long startTime) {
        this.startTime = startTime;
    }
}
