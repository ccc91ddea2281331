package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of pl/login: whether the app must fetch a fresh Firebase token before going on.
 */
public final class LoginTripData {
    @Expose
    @SerializedName("resetToken")
    private Boolean resetToken;

    public final Boolean getResetToken() {
        return resetToken;
    }
}
