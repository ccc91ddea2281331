// Shrunk name g0.h.a.c.k.e_2 of com.google.android.gms.maps.Projection (a(point) toScreenLocation, a() getVisibleRegion).
package g0.h.a.c.k;

import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class e_2 extends Projection {

    protected e_2(CameraPosition camera, int width, int height) {
        super(camera, width, height);
    }

    /** toScreenLocation(location). */
    public Point a(LatLng location) {
        return toScreenLocation(location);
    }

    /** getVisibleRegion(). */
    public g0.h.a.c.k.j.k a() {
        return (g0.h.a.c.k.j.k) getVisibleRegion();
    }
}
