/*
 * Holds one top-up or withdraw channel as Gson reads it, with its code, icon, amount limits, a
 * usable flag and a name picked through the app's language resource. Through Amounts it gives sort
 * as its value and active as its enabled flag. Equality and hashing depend on code, active and
 * sort, not on names or limits.
 */
package app.data.model;

import android.content.Context;

import app.R;
import e.a.a.d.contracts.Amounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A top-up or withdraw channel of MasterData/TopupChannel/List and WithdrawChannel/List:
 * {code, name, nameEn, nameVi, icon, min, max, usable, active, sort}.
 */
public final class PaymentChannel implements Amounts {
    @Expose @SerializedName("code") private String code;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("nameEn") private String nameEn;
    @Expose @SerializedName("nameVi") private String nameVi;
    @Expose @SerializedName("icon") private String icon;
    /**
     * The limits are passed on as sent; either may be null when the answer omits it.
     */
    @Expose @SerializedName("min") private Number min;
    @Expose @SerializedName("max") private Number max;
    @Expose @SerializedName("usable") private Boolean usable;
    @Expose @SerializedName("active") private Boolean active;
    @Expose @SerializedName("sort") private Number sort;

    public final String getCode() {
        return code;
    }

    public final String getIcon() {
        return icon;
    }

    public final Number getMin() {
        return min;
    }

    public final Number getMax() {
        return max;
    }

    public final Boolean getUsable() {
        return usable;
    }

    /** Language index 1 picks nameVi, any other nameEn; name when the choice is missing. */
    public final String localizedName(Context context) {
        // For example, a language index of 0 with nameEn "Bank" gives "Bank"; with nameEn missing
        // it falls back to name.
        int language = context.getResources().getInteger(R.integer.language_index);
        String localized = language != 1 ? nameEn : nameVi;
        return localized != null ? localized : name;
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
        // Two channels with the same code but a different active flag or sort are not equal, so a
        // toggle changed on the server makes a different item.
        return other instanceof PaymentChannel && Objects.equals(code, ((PaymentChannel) other).code)
                && Objects.equals(active, ((PaymentChannel) other).active) && Objects.equals(sort, ((PaymentChannel) other).sort);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, active, sort);
    }
}
