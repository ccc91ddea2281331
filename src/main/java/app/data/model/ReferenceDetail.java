package app.data.model;

import g0.h.f.u.Expose;
import g0.h.f.u.SerializedName;

public final class ReferenceDetail {

    @Expose
    @SerializedName("referId")
    public String referId;

    @Expose
    @SerializedName("detail")
    public String detail;


    /**
     * Both values are stored as given; neither is checked for null or emptiness.
     */
    public ReferenceDetail(String referId, String detail) {
        this.referId = referId;
        this.detail = detail;
    }
}
