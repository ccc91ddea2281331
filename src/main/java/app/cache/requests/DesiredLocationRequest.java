package app.cache.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of driver/update_desired_location: where the driver wants to go, or null to clear it.
 */
public final class DesiredLocationRequest {
    @Expose
    @SerializedName("lat")
    public final Double lat;
    @Expose
    @SerializedName("lon")
    public final Double lon;
    @Expose
    @SerializedName("address")
    public final String address;

    public DesiredLocationRequest(Double lat, Double lon, String address) {
        this.lat = lat;
        this.lon = lon;
        this.address = address;
    }
}
