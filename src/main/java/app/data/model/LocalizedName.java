/*
 * Holds a name record read from JSON, with one variant per language, a hex value and an optional
 * vehicle type id. getLocalizedName reads the app's language_index integer resource. It picks
 * nameVi when that index is 1 and nameEn for any other index. If the chosen variant is null, it
 * falls back to the plain name.
 */
package app.data.model;

import android.content.Context;
import app.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LocalizedName {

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
    @SerializedName("hex")
    public String hex;

    @Expose
    @SerializedName("en")
    public String en;

    /** For a vehicle model: the id of its vehicle type (vehicle.json "type"). */
    @Expose
    @SerializedName("type")
    public Number typeId;

    public String getName() {
        return name;
    }

    public String getHex() {
        return hex;
    }

    public String getLocalizedName(Context context) {
        int languageId = context.getResources().getInteger(R.integer.language_index);
        String localizedName = null;

        if (languageId != 1 /* Vietnamese */) {
            localizedName = nameEn;
        } else /* Vietnamese */{
            localizedName = nameVi;
        }

        // Only null triggers the fallback. For example, index 1 with nameVi null yields name,
        // while an empty nameVi is returned as it is.
        return localizedName != null ? localizedName : name;
    }
}
