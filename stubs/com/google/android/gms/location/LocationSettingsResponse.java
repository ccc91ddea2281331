// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Play services are not served).
package com.google.android.gms.location;

public class LocationSettingsResponse {

    private final boolean locationUsable;

    public LocationSettingsResponse(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }
}
