package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Switches of the app read from the server settings: whether riders may withdraw from their
 * wallet.
 */
public final class AppSettings {
    @Expose @SerializedName("riderWithdrawEnabled") private Boolean riderWithdrawEnabled;

    public AppSettings() {
    }

    public AppSettings(Boolean riderWithdrawEnabled) {
        this.riderWithdrawEnabled = riderWithdrawEnabled;
    }

    /** True only when the withdraw entry is explicitly enabled for riders; null when not sent. */
    public final Boolean getRiderWithdrawEnabled() {
        return riderWithdrawEnabled;
    }
}
