/*
 * Mutable session holder read from JSON. Both fields start null and stay null when the JSON omits
 * them, and the getters return them unchanged.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SessionInfo {
    @Expose
    @SerializedName("sessionId")
    public String sessionId = null;

    @Expose
    @SerializedName("sessionCode")
    public String sessionCode = null;

    /**
     * Get sessionCode
     * @return sessionCode
     **/
    public String getSessionCode() {
        return sessionCode;
    }

    /**
     * Get sessionId
     * @return sessionId
     **/
    public String getSessionId() {
        return sessionId;
    }
}
