// Shrunk name g0.h.a.c.k.j.i of com.google.android.gms.maps.model.PolylineOptions (the stand-in extends it): its fields as callers set them.
package g0.h.a.c.k.j;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class i {

    /** The points. */
    public final List<LatLng> b = new ArrayList<>();
    /** The width. */
    public float c = 10f;
    /** The color. */
    public int d = 0xff000000;
    /** The z index. */
    public float e;
    /** Whether it is geodesic. */
    public boolean g;

    public i() {
    }
}
