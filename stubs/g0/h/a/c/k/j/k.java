// Shrunk name g0.h.a.c.k.j.k of com.google.android.gms.maps.model.VisibleRegion (field f its bounds).
package g0.h.a.c.k.j;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class k extends VisibleRegion {

    public k(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds bounds) {
        super(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
