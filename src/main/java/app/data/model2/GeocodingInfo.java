/*
 * Carries a place answer with a name, address, location and optional detail, and derives a display
 * line and a map position from them. getDetail falls back to the address, and getLatLng checks for
 * missing coordinates, so callers get either a complete LatLng or null. Equality compares the
 * runtime class plus name, address and location, leaving detail out.
 */
package app.data.model2;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A place as map/place_search and map/geocoding answer it: {name, address, location, detail}.
 * Saved places extend it.
 */
public class GeocodingInfo {
    @Expose
    @SerializedName("name")
    private final String name;
    @Expose
    @SerializedName("address")
    private final String address;
    @Expose
    @SerializedName("location")
    private final LocationInfo location;
    /**
     * No constructor sets detail, so it stays null unless deserialization supplies it.
     */
    @Expose
    @SerializedName("detail")
    private String detail;

    public GeocodingInfo(String name, String address, LocationInfo location) {
        this.name = name;
        this.address = address;
        this.location = location;
    }

    /**
     * The no-argument form leaves every field null, which suits reflective creation by Gson.
     */
    public GeocodingInfo() {
        this(null, null, null);
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    public final LocationInfo getLocation() {
        return location;
    }

    /**
     * The detail line; without one, the address stands for it.
     */
    public final String getDetail() {
        return detail != null ? detail : address;
    }

    /**
     * The position, or null when the location or one of its coordinates is missing.
     */
    public final LatLng getLatLng() {
        // Both coordinates must be present because LatLng takes primitive doubles, and unboxing a
        // null Double would throw.
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass is compared instead of instanceof, so an instance of a subclass never equals a
        // plain GeocodingInfo that has the same fields.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        GeocodingInfo that = (GeocodingInfo) other;
        return Objects.equals(name, that.name) && Objects.equals(address, that.address)
                && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, address, location);
    }

    @Override
    public String toString() {
        return "GeocodingInfo(name=" + name + ", address=" + address + ", location=" + location + ")";
    }
}
