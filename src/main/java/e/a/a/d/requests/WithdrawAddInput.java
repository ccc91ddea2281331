package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the withdraw, self-transfer and MoMo order calls: an amount, the PIN that allows
 * it and, for a withdraw, the channel code.
 */
public final class WithdrawAddInput {
    @Expose
    @SerializedName("amount")
    public final Long amount;
    @Expose
    @SerializedName("pin")
    public final String pin;
    @Expose
    @SerializedName("code")
    public final String code;

    public WithdrawAddInput(Long amount, String pin, String code) {
        this.amount = amount;
        this.pin = pin;
        this.code = code;
    }

    // Each set bit of the mask replaces the matching argument with null (4: no code).
    public WithdrawAddInput(Long amount, String pin, String code, int mask) {
        this((mask & 1) != 0 ? null : amount, (mask & 2) != 0 ? null : pin, (mask & 4) != 0 ? null : code);
    }

    public final Long getAmount() {
        return amount;
    }

    public final String getPin() {
        return pin;
    }

    public final String getCode() {
        return code;
    }
}
