/*
 * Models a withdrawal record parsed from JSON and turns its raw numeric status into a
 * WithdrawalStatus that carries string and color resource ids for display. getStatus truncates the
 * status to an int and tests it against the constants' codes; the other getters return raw fields,
 * and getTimeLong converts createdAt to a Long.
 */
package app.data.model2;

import app.resources.ColorIds;
import app.resources.StringIds2;

public final class WithdrawalRequest {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    public Number id;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userId")
    public String userId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("amount")
    public Number amount;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("orderId")
    public String orderId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("providerId")
    public String providerId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("providerName")
    public String providerName;

    /**
     * Private, so outside code sees the status only as the enum produced by getStatus.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private Number status;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("createdAt")
    public Number createdAt;

    /**
     * Tests codes 1 to 4 in turn: a status of 3.9 truncates to 3 and yields TRANSFERRED_AUTOMATIC,
     * while 0, 5, 99 or a null status all end in the last branch. The result is never null.
     */
    public final WithdrawalStatus getStatus() {
        Number number = this.status;
        Integer code;
        if (number != null) {
            code = number.intValue();
        } else {
            code = null;
        }

        // Missing or unknown codes fall back to REJECTED_AUTOMATIC.
        WithdrawalStatus status = null;
        if (code != null && code == WithdrawalStatus.INITIAL.code) {
            status = WithdrawalStatus.INITIAL;
        } else if (code != null && code == WithdrawalStatus.TRANSFERRED_MANUALLY.code) {
            status = WithdrawalStatus.TRANSFERRED_MANUALLY;
        } else if (code != null && code == WithdrawalStatus.TRANSFERRED_AUTOMATIC.code) {
            status = WithdrawalStatus.TRANSFERRED_AUTOMATIC;
        } else if (code != null && code == WithdrawalStatus.REJECTED_MANUALLY.code) {
            status = WithdrawalStatus.REJECTED_MANUALLY;
        } else {
            status = WithdrawalStatus.REJECTED_AUTOMATIC;
        }

        return status;
    }

    public final Number getAmount() {
        return this.amount;
    }

    public final Number getCreatedAt() {
        return this.createdAt;
    }

    /** The creation time in milliseconds, null when the server sent none. */
    public final Long getTimeLong() {
        return this.createdAt != null ? this.createdAt.longValue() : null;
    }

    public final Number getId() {
        return this.id;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getProviderName() {
        return this.providerName;
    }

    /**
     * Each constant pairs a numeric status code with a string resource and a color resource; codes
     * 2 and 3 share the success text and color, and codes 4 and 5 share the failure ones.
     */
    public static enum WithdrawalStatus {
        INITIAL(1, StringIds2.wallet_pending, ColorIds.tangerine),
        TRANSFERRED_MANUALLY(2, StringIds2.withdraw_status_success, ColorIds.dark_gray),
        TRANSFERRED_AUTOMATIC(3, StringIds2.withdraw_status_success, ColorIds.dark_gray),
        REJECTED_MANUALLY(4, StringIds2.withdraw_status_failed, ColorIds.red_pink),
        REJECTED_AUTOMATIC(5, StringIds2.withdraw_status_failed, ColorIds.red_pink);

        public final int code;
        public final int textRes;
        /**
         * colorRes has no getter and is read directly as a public field.
         */
        public final int colorRes;

        WithdrawalStatus(int code, int textRes, int colorRes) {
            this.code = code;
            this.textRes = textRes;
            this.colorRes = colorRes;
        }

        /** The status text shown in the withdraw history. */
        public final int getTitleRes() {
            return this.textRes;
        }
    }
}
