/*
 * Request body that sends a verification code together with the session id it belongs to. Both
 * values are stored as given.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VerifyRequest {

    @Expose
    @SerializedName("verifyCode")
    public String verifyCode;

    @Expose
    @SerializedName("sessionId")
    public String sessionId;

    public VerifyRequest(String verifyCode, String sessionId) {
        this.verifyCode = verifyCode;
        this.sessionId = sessionId;
    }
}
