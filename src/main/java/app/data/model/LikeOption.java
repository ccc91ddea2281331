package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The like control of a home card group: shown only when like is true.
 */
public final class LikeOption {
    @Expose @SerializedName("like") private Boolean like;

    public LikeOption() {
    }

    public LikeOption(Boolean like) {
        this.like = like;
    }

    public final Boolean getLike() {
        return like;
    }
}
