package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An operating zone of the vehicle options: its id and names.
 */
public final class Zone {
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

    public final Number getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
