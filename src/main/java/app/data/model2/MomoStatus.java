package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of topup/momo/status: 1 when the order paid with the token is paid, else 0.
 */
public final class MomoStatus {
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("orderId")
    private Long orderId;

    public final Integer getStatus() {
        return status;
    }

    public final Long getOrderId() {
        return orderId;
    }
}
