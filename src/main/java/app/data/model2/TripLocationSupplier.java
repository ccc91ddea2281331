/*
 * Builds a DigitalMeterTraceWrapper on demand from the timestamp, latitude and longitude of the
 * LocationInfo passed in at construction, yielding null when any of the three is missing.
 */
package app.data.model2;

import app.data.entity.DigitalMeterTrace.DigitalMeterTraceWrapper;

public final class TripLocationSupplier extends k0.t.c.j implements k0.t.b.a {

    public final LocationInfo source;

    public TripLocationSupplier(LocationInfo locationInfo) {
        super(0);
        this.source = locationInfo;
    }

    /**
     * The remaining wrapper arguments are fixed values; source must not be null, or the first
     * getter call here throws a NullPointerException.
     */
    @Override
    public Object invoke() {
        Long l = null;
        Number n = this.source.getTimestamp();
        if (n != null) {
            l = n.longValue();
        }

        Double d1 = this.source.getLatitude();
        Double d2 = this.source.getLongitude();

        DigitalMeterTraceWrapper trace = null;

        if (l != null && d1 != null && d2 != null) {
            trace = new DigitalMeterTraceWrapper(l
                    .longValue(), d1.doubleValue(), d2.doubleValue(), 0.0D, 0.0D, false, 0, null);
        }

        return trace;
    }
}
