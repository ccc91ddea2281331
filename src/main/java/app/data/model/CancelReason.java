package app.data.model;

import android.content.Context;

import app.R;
import e.a.a.d.contracts.Amounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A reason to cancel a trip, of MasterData/TripCancelFeedback/List: {id, value, valueEn, valueVi,
 * rider, driver, active, sort}; rider and driver say whose list it belongs to.
 */
public final class CancelReason implements Amounts {
    @Expose @SerializedName("id") private Number id;
    @Expose @SerializedName("value") private String value;
    @Expose @SerializedName("valueEn") private String valueEn;
    @Expose @SerializedName("valueVi") private String valueVi;
    @Expose @SerializedName("rider") private Boolean rider;
    @Expose @SerializedName("driver") private Boolean driver;
    @Expose @SerializedName("active") private Boolean active;
    @Expose @SerializedName("sort") private Number sort;

    public final Number getId() {
        return id;
    }

    public final Boolean getRider() {
        return rider;
    }

    public final Boolean getDriver() {
        return driver;
    }

    /** Language index 1 picks valueVi, any other valueEn; value when the choice is missing. */
    public final String localizedValue(Context context) {
        int language = context.getResources().getInteger(R.integer.language_index);
        String localized = language != 1 ? valueEn : valueVi;
        return localized != null ? localized : value;
    }

    @Override
    public Number getValue() {
        return sort;
    }

    @Override
    public Boolean isEnabled() {
        return active;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CancelReason && Objects.equals(id, ((CancelReason) other).id)
                && Objects.equals(value, ((CancelReason) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, value);
    }
}
