/*
 * Holds the vehicle, color and type lists that Gson fills from the JSON keys "vehicle", "color"
 * and "type"; each getter returns the field's own list.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class VehicleOptions {
    /**
     * A missing key leaves the list null.
     */
    @SerializedName("vehicle")
    @Expose
    public List<VehicleGroup> vehicles;
    @SerializedName("color")
    @Expose
    public List<LocalizedName> colors;
    @SerializedName("type")
    @Expose
    public List<VehicleType> types;

    public final List<VehicleGroup> getVehicles() {
        return this.vehicles;
    }

    public final List<VehicleType> getTypes() {
        return this.types;
    }

    public final List<LocalizedName> getColors() {
        return this.colors;
    }
}
