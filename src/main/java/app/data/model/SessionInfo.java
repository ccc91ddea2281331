package app.data.model;

import g0.h.f.u.Expose;
import g0.h.f.u.SerializedName;

/**
 * Both fields start null until assigned, and the getters return them unchanged, null included.
 */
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
