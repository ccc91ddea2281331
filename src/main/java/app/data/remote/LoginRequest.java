package app.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of pl/login for a session that has no profile yet: the device the session is bound to.
 */
public final class LoginRequest {
    @Expose
    @SerializedName("deviceId")
    public final String deviceId;

    public LoginRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return deviceId;
    }
}
