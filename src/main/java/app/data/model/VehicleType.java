/*
 * Vehicle type read from JSON, with an int id and names per language. getLocalizedName picks
 * nameVi when the language_index resource is 1 and nameEn otherwise. It falls back to name only
 * when that pick is null.
 */
package app.data.model;

import android.content.Context;
import app.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VehicleType {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("nameEn")
    public String nameEn;

    @Expose
    @SerializedName("nameVi")
    public String nameVi;

    public int getId() {
        return id;
    }

    public String getLocalizedName(Context context) {
        int languageId = context.getResources().getInteger(R.integer.language_index);
        String localizedName = null;

        if (languageId != 1 /* Vietnamese */) {
            localizedName = nameEn;
        } else /* Vietnamese */{
            localizedName = nameVi;
        }

        return localizedName != null ? localizedName : name;
    }

}
