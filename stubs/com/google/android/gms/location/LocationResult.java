// Stand-in for com.google.android.gms.location.LocationResult (Play services are not served); field b is its list of fixes, as callers read it.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationResult {

    /** The fixes, oldest first. */
    public final List<Location> b;

    public LocationResult(List<Location> locations) {
        this.b = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return b;
    }

    public Location getLastLocation() {
        return b.isEmpty() ? null : b.get(b.size() - 1);
    }

    @Override
    public String toString() {
        return "LocationResult[locations: " + b + "]";
    }
}
