package app.client.common.cache.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a trip payment request: the trip, its pay status (0 unpaid, 1 paid) and the message.
 */
public final class PaymentStatus {
    @Expose
    @SerializedName("tripId")
    private String tripId;
    @Expose
    @SerializedName("payStatus")
    private Integer payStatus;
    @Expose
    @SerializedName("message")
    private String message;

    public final String getTripId() {
        return tripId;
    }

    public final Integer getPayStatus() {
        return payStatus;
    }

    public final String getMessage() {
        return message;
    }
}
