package app.client.common.cache.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token check: whether the token is valid, whose it is and until when.
 */
public final class TokenInfo {
    @Expose
    @SerializedName("valid")
    private Boolean valid;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("expiredAt")
    private Long expiredAt;

    public final Boolean getValid() {
        return valid;
    }

    public final String getUserId() {
        return userId;
    }

    public final Long getExpiredAt() {
        return expiredAt;
    }
}
