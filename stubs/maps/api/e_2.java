// Restored name maps.api.e_2 of com.google.android.gms.maps.Projection.
package maps.api;

import com.google.android.gms.maps.model.CameraPosition;

public class e_2 extends g0.h.a.c.k.e_2 {
    protected e_2(CameraPosition camera, int width, int height) {
        super(camera, width, height);
    }
}
