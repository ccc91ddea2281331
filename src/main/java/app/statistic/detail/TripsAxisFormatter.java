/*
 * Labels the right axis in trips. The axis value is a fraction of maxTrips: it is multiplied back,
 * truncated to a whole count and inserted into the trips-count format string from resources. For
 * example, 0.4 with maxTrips 15 gives a label for 6 trips.
 */
package app.statistic.detail;

import android.content.res.Resources;
import android.view.View;

import app.resources.StringIds2;

public final class TripsAxisFormatter extends g0.g.a.a.f.c {
    public final long maxTrips;
    public final Resources resources;

    @Override
    public String a(float value) {
        Resources resources2 = this.resources;
        Object[] formatArgs = {Long.valueOf((long) (((float) this.maxTrips) * value))};
        String string = resources2.getString(StringIds2.label_trips_count_format, formatArgs);
        k0.t.c.i.a(string, "resources.getString(R.st…l_trips_count_format, it)");
        k0.t.c.i.a((Object) string, "(value * maxTrips).toLon…it)\n                    }");
        return string;
    }

    public TripsAxisFormatter(View view, long maxTrips, Resources resources) {
        this.maxTrips = maxTrips;
        this.resources = resources;
    }
}
