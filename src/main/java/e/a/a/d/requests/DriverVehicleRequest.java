/*
 * Gson request body pairing a driver id with a vehicle id. Both are required, so a null argument
 * throws before the object exists.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class DriverVehicleRequest {
    @Expose
    @SerializedName("driverId")
    public final String driverId;
    @Expose
    @SerializedName("vehicleId")
    public final Number vehicleId;

    public DriverVehicleRequest(String str, Number number) {
        if (str == null) {
            Intrinsics.a("driverId");
            throw null;
        }
        if (number == null) {
            Intrinsics.a("vehicleId");
            throw null;
        }
        this.driverId = str;
        this.vehicleId = number;
    }
}
