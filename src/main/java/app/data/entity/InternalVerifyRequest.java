package app.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of pa/verify_code when the app's own server sends the sign-in code: the session and
 * the code typed (or read from the SMS).
 */
public final class InternalVerifyRequest {
    @Expose
    @SerializedName("sessionId")
    public final String sessionId;
    @Expose
    @SerializedName("verifyCode")
    public final String verifyCode;

    public InternalVerifyRequest(String sessionId, String verifyCode) {
        this.sessionId = sessionId;
        this.verifyCode = verifyCode;
    }
}
