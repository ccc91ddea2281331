// Stand-in for com.google.android.gms.location.LocationAvailability (Play services are not served).
package com.google.android.gms.location;

/**
 * Not Parcelable here, unlike the library's class.
 */
public class LocationAvailability {

    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }

    @Override
    public String toString() {
        return "LocationAvailability[isLocationAvailable: " + available + "]";
    }
}
