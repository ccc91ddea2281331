package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The share control of a home card group: shown only when share is true.
 */
public final class ShareOption {
    @Expose @SerializedName("share") private Boolean share;

    public ShareOption() {
    }

    public ShareOption(Boolean share) {
        this.share = share;
    }

    public final Boolean getShare() {
        return share;
    }
}
