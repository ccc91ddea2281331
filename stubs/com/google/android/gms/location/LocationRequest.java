// Stand-in for com.google.android.gms.location.LocationRequest (Play services are not served); its fields keep the shrunk names callers set (b priority, c interval, d fastest interval, e whether the fastest was set).
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    /** The priority. */
    public int b = PRIORITY_BALANCED_POWER_ACCURACY;
    /** The interval in ms. */
    public long c = 3_600_000L;
    /** The fastest interval in ms. */
    public long d = 600_000L;
    /** Whether the fastest interval was set. */
    public boolean e;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** checkInterval(millis). */
    public static void a(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    public LocationRequest setInterval(long millis) {
        a(millis);
        c = millis;
        if (!e) {
            d = (long) (c / 6.0);
        }
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        a(millis);
        e = true;
        d = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        b = priority;
        return this;
    }

    public int getPriority() {
        return b;
    }

    public long getInterval() {
        return c;
    }

    public long getFastestInterval() {
        return d;
    }
}
