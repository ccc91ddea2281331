package app.data.model;

import android.content.Context;

import app.R;
import e.a.a.d.contracts.Amounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A payment method of MasterData/PaymentMethod/List: {id, value, name, nameEn, nameVi, iconUrl,
 * default, active, sort}. value is the code the trip calls send (CASH, WALLET, MOMO).
 */
public final class PaymentMethod implements Amounts {
    public static final PaymentMethod2 CASH = PaymentMethod2.CASH;
    public static final PaymentMethod2 WALLET = PaymentMethod2.WALLET;
    public static final PaymentMethod2 MOMO = PaymentMethod2.MOMO;

    @Expose @SerializedName("id") private Number id;
    @Expose @SerializedName("value") private Number value;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("nameEn") private String nameEn;
    @Expose @SerializedName("nameVi") private String nameVi;
    @Expose @SerializedName("iconUrl") private String iconUrl;
    @Expose @SerializedName("default") private Boolean isDefault;
    @Expose @SerializedName("active") private Boolean active;
    @Expose @SerializedName("sort") private Number sort;

    public final Number getId() {
        return id;
    }

    /** The payment code (1 cash, 2 wallet, 4 MoMo). */
    public final Number getValue2() {
        return value;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final Boolean getDefault() {
        return isDefault;
    }

    public final String getName(Context context) {
        return localizedName(context);
    }

    public final String getDisplayName(Context context) {
        return localizedName(context);
    }

    /** Language index 1 picks nameVi, any other nameEn; name when the choice is missing. */
    public final String localizedName(Context context) {
        int language = context.getResources().getInteger(R.integer.language_index);
        String localized = language != 1 ? nameEn : nameVi;
        return localized != null ? localized : name;
    }

    /** Through Amounts: sort orders the list. */
    @Override
    public Number getValue() {
        return sort;
    }

    /** Through Amounts: only active methods are listed. */
    @Override
    public Boolean isEnabled() {
        return active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod that = (PaymentMethod) other;
        return Objects.equals(id, that.id) && Objects.equals(value, that.value) && Objects.equals(name, that.name)
                && Objects.equals(active, that.active) && Objects.equals(sort, that.sort);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, value, name, active, sort);
    }
}
