package app.client.common.cache.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body asking to pay a trip with a payment method.
 */
public final class PaymentRequest {
    @Expose
    @SerializedName("tripId")
    public final String tripId;
    @Expose
    @SerializedName("payment")
    public final Long payment;

    public PaymentRequest(String tripId, Long payment) {
        this.tripId = tripId;
        this.payment = payment;
    }
}
