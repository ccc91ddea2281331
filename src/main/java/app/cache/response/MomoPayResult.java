/*
 * Gson fills these fields from the JSON answer, and the getters return them unchanged. Every field
 * is a boxed type, so any key missing from the answer reads as null rather than zero.
 */
package app.cache.response;

import app.data.model2.BalanceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of topup/momo/pay: {status (0 = success), message, orderId, amount, balance}.
 */
public final class MomoPayResult {
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("orderId")
    private Long orderId;
    @Expose
    @SerializedName("amount")
    private Long amount;
    @Expose
    @SerializedName("balance")
    private BalanceResponse balance;

    /**
     * Unboxing a null status throws NullPointerException, so a missing status needs a null check
     * before it is compared with 0.
     */
    public final Integer getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final Long getOrderId() {
        return orderId;
    }

    public final Long getAmount() {
        return amount;
    }

    public final BalanceResponse getBalance() {
        return balance;
    }
}
