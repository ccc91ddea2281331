package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A vehicle make of the vehicle options: its id and names, and the models under it.
 */
public final class VehicleGroup {
    @Expose
    @SerializedName("id")
    public Number id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("nameEn")
    public String nameEn;
    @Expose
    @SerializedName("nameVi")
    public String nameVi;
    @Expose
    @SerializedName("models")
    public List<LocalizedName> models;

    public final Number getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<LocalizedName> getModels() {
        return models;
    }
}
