/*
 * Gson body for a rating. The score and referId are required, while the detail text may be null
 * and is then left out under Gson's default settings.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k0.t.c.Intrinsics;

public final class RatingRequest {
    @Expose
    @SerializedName("rating")
    public final Number rating;
    @Expose
    @SerializedName("referId")
    public final String referId;
    @Expose
    @SerializedName("detail")
    public final String detail;

    public RatingRequest(Number number, String str, String str2) {
        if (number == null) {
            Intrinsics.a("rating");
            throw null;
        }
        if (str == null) {
            Intrinsics.a("referId");
            throw null;
        }
        this.rating = number;
        this.referId = str;
        this.detail = str2;
    }
}
