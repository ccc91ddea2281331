/*
 * JSON pair of a reference id and its detail text. Both are set through the constructor but stay
 * public and mutable.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReferenceDetail {

    @Expose
    @SerializedName("referId")
    public String referId;

    @Expose
    @SerializedName("detail")
    public String detail;


    public ReferenceDetail(String referId, String detail) {
        this.referId = referId;
        this.detail = detail;
    }
}
