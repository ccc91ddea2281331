/*
 * Labels a trips bar. entry.b times maxTrips is truncated to a whole count, so 0.4 × 15 = 6 gives
 * "6". A result of 0 gives an empty label.
 */
package app.statistic.detail;

public final class TripsValueFormatter extends g0.g.a.a.f.c {
    public final long maxTrips;
    
    @Override
    public String a(g0.g.a.a.e.c entry) {
        String str = "";
        if (entry != null) {
            long trips = (long) (entry.b * ((float) this.maxTrips));
            if (trips > 0L) {
                str = String.valueOf(trips);
            }
        }
        return str;
    }

    public TripsValueFormatter(long maxTrips) {
        this.maxTrips = maxTrips;
    }
}
