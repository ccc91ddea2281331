// Stand-in for com.google.android.gms.location.LocationSettingsRequest (Play services are not served).
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationSettingsRequest {

    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    /**
     * needBle and configuration are dropped here, unlike Play services, which keeps needBle.
     */
    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
        this.alwaysShow = alwaysShow;
    }

    public List<LocationRequest> getRequests() {
        return requests;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }
}
