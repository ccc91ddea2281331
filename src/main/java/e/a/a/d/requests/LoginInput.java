package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of pl/login: the device the session is bound to.
 */
public final class LoginInput {
    @Expose
    @SerializedName("deviceId")
    public final String deviceId;

    public LoginInput(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return deviceId;
    }
}
