// Shrunk name g0.h.a.c.j.e_2 of com.google.android.gms.location.LocationSettingsRequest.
package g0.h.a.c.j;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.List;

public class e_2 extends LocationSettingsRequest {
    public e_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        super(requests, alwaysShow, needBle, configuration);
    }
}
