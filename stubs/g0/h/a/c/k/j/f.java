// Shrunk name g0.h.a.c.k.j.f of com.google.android.gms.maps.model.MarkerOptions (the stand-in extends it): its fields as callers set them.
package g0.h.a.c.k.j;

import com.google.android.gms.maps.model.LatLng;

public class f {

    /** The position. */
    public LatLng b;
    /** The title. */
    public String c;
    /** The icon. */
    public a e;
    /** The anchor (u, v). */
    public float f = 0.5f;
    public float g = 1.0f;
    /** Whether it is visible. */
    public boolean i = true;
    /** Whether it lies flat on the map. */
    public boolean j;
    /** The rotation in degrees. */
    public float k;
    /** The z index. */
    public float o;

    public f() {
    }

    /** position(position). */
    public f a(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.b = position;
        return this;
    }
}
