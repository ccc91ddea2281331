/*
 * Lists wallet transaction kinds, each with a numeric code and the string resource used to label
 * it. Codes fall into groups: 1 to 16 for trip and bonus entries, 101 to 108 for transfers,
 * top-ups and withdrawals, and 1000 for REVERT.
 */
package app.data.model;

import app.R;

public enum TransactionType {
    /**
     * Only TRIP_FEE and TRIP_TAX carry their own label. Every other constant shows label_unknown.
     */
    TRIP_DRIVER_SUPPORT(1, R.string.label_unknown),
    TRIP_RIDER_SUPPORT_TO_RIDER(2, R.string.label_unknown),
    TRIP_RIDER_SUPPORT_TO_DRIVER(3, R.string.label_unknown),
    TRIP_RIDER_SUPPORT_TO_DRIVER_CONVERT_I(4, R.string.label_unknown),
    TRIP_RIDER_SUPPORT_TO_DRIVER_CONVERT_O(5, R.string.label_unknown),
    TRIP_FEE(6, R.string.label_fee),
    TRIP_FARE(7, R.string.label_unknown),
    TRIP_FARE_CONVERT_I(8, R.string.label_unknown),
    TRIP_FARE_CONVERT_O(9, R.string.label_unknown),
    TRIP_FARE_CAPTURE(10, R.string.label_unknown),
    TRIP_TAX(11, R.string.label_tax),
    TRIP_DRIVER_SUPPORT_TAX(12, R.string.label_unknown),
    BONUS_DRIVER(13, R.string.label_unknown),
    BONUS_DRIVER_TAX(14, R.string.label_unknown),
    BONUS_OTHER(15, R.string.label_unknown),
    BONUS_OTHER_TAX(16, R.string.label_unknown),
    TRANSFER_ADMIN_I(101, R.string.label_unknown),
    TRANSFER_ADMIN_O(102, R.string.label_unknown),
    TRANSFER_I(103, R.string.label_unknown),
    TRANSFER_O(104, R.string.label_unknown),
    TOPUP(105, R.string.label_unknown),
    /**
     * No constant has code 106. Codes are not contiguous, so they cannot be derived from
     * ordinal().
     */
    WITHDRAW(107, R.string.label_unknown),
    WITHDRAW_CANCEL(108, R.string.label_unknown),
    REVERT(1000, R.string.label_unknown)
    ;

    public final int code;
    /** The string resource that names this type. */
    public final int label;

    TransactionType(int code, int labelResource) {
        this.code = code;
        this.label = labelResource;
    }

    public int getCode() {
        return code;
    }

}
