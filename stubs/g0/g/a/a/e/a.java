// Stand-in for MPAndroidChart's data.BarData under its renamed name g0.g.a.a.e.a: i_2 (its data sets), j (bar width),
// a() (notifyDataChanged: works out the value range again).
package g0.g.a.a.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a {
    public final List<g0.g.a.a.h.b.a> i_2;
    public float j = 0.85f;
    public float xMin, xMax, yMin, yMax;

    public a(g0.g.a.a.h.b.a... sets) {
        i_2 = new ArrayList<>(Arrays.asList(sets));
        a();
    }

    public void a() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (g0.g.a.a.h.b.a set : i_2) {
            if (!(set instanceof h)) continue;
            for (Object o : ((h<?>) set).entries) {
                i entry = (i) o;
                xMin = Math.min(xMin, entry.e);
                xMax = Math.max(xMax, entry.e);
                yMin = Math.min(yMin, entry.b);
                yMax = Math.max(yMax, entry.b);
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0;
        }
    }
}
