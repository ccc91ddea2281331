package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A point with the time it was seen: the "location" of a geocoding result and the driver's
 * position in a trip exchange. The server sends both "lat"/"lon" and "latitude"/"longitude".
 */
public final class LocationInfo {
    @Expose
    @SerializedName(value = "latitude", alternate = {"lat"})
    private final Double latitude;
    @Expose
    @SerializedName(value = "longitude", alternate = {"lon", "lng"})
    private final Double longitude;
    @Expose
    @SerializedName("timestamp")
    private final Number timestamp;

    public LocationInfo(Double latitude, Double longitude, Number timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    // Each set bit of the mask replaces the matching argument with null (4: no timestamp).
    public LocationInfo(double latitude, double longitude, Number timestamp, int mask) {
        this((mask & 1) != 0 ? null : Double.valueOf(latitude), (mask & 2) != 0 ? null : Double.valueOf(longitude),
                (mask & 4) != 0 ? null : timestamp);
    }

    public LocationInfo() {
        this(null, null, null);
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final Number getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationInfo)) {
            return false;
        }
        LocationInfo that = (LocationInfo) other;
        return Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude)
                && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, timestamp);
    }

    @Override
    public String toString() {
        return "LocationInfo(latitude=" + latitude + ", longitude=" + longitude + ", timestamp=" + timestamp + ")";
    }
}
