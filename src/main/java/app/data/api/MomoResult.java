package app.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outcome of completing a MoMo top-up: status 0 means the payment went through.
 */
public final class MomoResult {
    @Expose @SerializedName("status") private Number status;
    @Expose @SerializedName("orderId") private Number orderId;

    public MomoResult() {
    }

    public MomoResult(Number status, Number orderId) {
        this.status = status;
        this.orderId = orderId;
    }

    public final Number getStatus() {
        return status;
    }

    public final Number getOrderId() {
        return orderId;
    }
}
