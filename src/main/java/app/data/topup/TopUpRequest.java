package app.data.topup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a cash top-up or a withdraw: the amount, and for a withdraw the wallet PIN and the
 * id of the payout profile.
 */
public final class TopUpRequest {
    @Expose @SerializedName("amount") public final Long amount;
    @Expose @SerializedName("pin") public final String pin;
    @Expose @SerializedName("userId") public final String userId;

    public TopUpRequest(Long amount, String pin, String userId) {
        this.amount = amount;
        this.pin = pin;
        this.userId = userId;
    }

    /** Kotlin's default arguments: bit 2 leaves pin null, bit 4 leaves userId null. */
    public TopUpRequest(Long amount, String pin, String userId, int mask) {
        this(amount, (mask & 2) != 0 ? null : pin, (mask & 4) != 0 ? null : userId);
    }
}
