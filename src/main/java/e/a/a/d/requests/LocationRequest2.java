/*
 * Gson body carrying a latitude and a longitude under the keys lat and lon; both must be non-null.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class LocationRequest2 {
    @Expose
    @SerializedName("lat")
    public final Number lat;
    @Expose
    @SerializedName("lon")
    public final Number lon;

    public LocationRequest2(Number number, Number number2) {
        if (number == null) {
            Intrinsics.a("lat");
            throw null;
        }
        if (number2 == null) {
            Intrinsics.a("lng");
            throw null;
        }
        // Stored as given, with no range check.
        this.lat = number;
        this.lon = number2;
    }
}
