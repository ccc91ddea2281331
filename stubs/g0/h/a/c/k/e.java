// Shrunk name g0.h.a.c.k.e of com.google.android.gms.maps.Projection: the class of the projections the map makes.
package g0.h.a.c.k;

import com.google.android.gms.maps.model.CameraPosition;

public class e extends maps.api.e_2 {
    public e(CameraPosition camera, int width, int height) {
        super(camera, width, height);
    }
}
