/*
 * Read from JSON by Gson, which fills the private fields by reflection. Nothing in this class
 * writes them.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order that a MoMo top-up or trip payment creates: {id, userId, amount, status, tripId, createdAt}.
 */
public final class TopUpOrderResponse {
    /**
     * Every field is boxed, so a key missing from the answer leaves its field, and its getter's
     * result, null.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("amount")
    private Long amount;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("tripId")
    private String tripId;
    @Expose
    @SerializedName("createdAt")
    private Long createdAt;

    /**
     * No setter exists, so an instance keeps the values Gson gave it.
     */
    public final Long getId() {
        return id;
    }

    public final String getUserId() {
        return userId;
    }

    public final Long getAmount() {
        return amount;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTripId() {
        return tripId;
    }

    public final Long getCreatedAt() {
        return createdAt;
    }
}
