/*
 * Holds an invite link and its text, built either by Gson through the empty constructor or
 * directly with both values; either getter may return null.
 */
package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The invite link and the text shared with it.
 */
public final class ShareInfo {
    @Expose
    @SerializedName("shareLink")
    private String shareLink;
    @Expose
    @SerializedName("shareText")
    private String shareText;

    public ShareInfo() {
    }

    public ShareInfo(String shareLink, String shareText) {
        this.shareLink = shareLink;
        this.shareText = shareText;
    }

    public final String getShareLink() {
        return shareLink;
    }

    public final String getShareText() {
        return shareText;
    }
}
