/*
 * Immutable pair of session id and session code, set only through the constructor and serialized
 * under the same JSON names as SessionInfo.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SessionToken {

    @Expose
    @SerializedName("sessionId")
    public final String sessionId;

    @Expose
    @SerializedName("sessionCode")
    public final String sessionCode;

    public SessionToken(String sessionId, String sessionCode) {
        this.sessionId = sessionId;
        this.sessionCode = sessionCode;
    }
}
