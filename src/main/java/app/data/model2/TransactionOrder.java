/*
 * Models one wallet movement as Gson reads it and turns its raw codes into what a list row shows.
 * A missing status falls back to Pending. The kind of movement is looked up from referType, or
 * from type when referType is absent. The amount is formatted with a sign, US digit grouping and
 * an optional currency code. Amount and status colors come from fixed RGB values, some shared with
 * the status enum, and equality rests on id, amount, status and createdAt.
 */
package app.data.model2;

import android.content.Context;
import android.graphics.Color;

import app.data.model.TransactionType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * One wallet movement of transaction/list:
 * {id, type, amount, wallet, status, description, referId, referType, createdAt}.
 */
public final class TransactionOrder {
    @Expose @SerializedName("id") private Number id;
    @Expose @SerializedName("type") private Number type;
    @Expose @SerializedName("amount") private Number amount;
    @Expose @SerializedName("wallet") private String wallet;
    @Expose @SerializedName("status") private TransactionStatus status;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("referId") private String referId;
    @Expose @SerializedName("referType") private Number referType;
    @Expose @SerializedName("createdAt") private Long createdAt;

    /**
     * The state of a movement, with the icon and text that show it.
     */
    public enum TransactionStatus {
        /**
         * Each constant pairs a platform presence drawable with a color; textRes is null for all
         * three, so callers must handle a missing text resource.
         */
        @SerializedName("Success") Success(android.R.drawable.presence_online, null, Color.rgb(0x2E, 0x7D, 0x32)),
        @SerializedName("Pending") Pending(android.R.drawable.presence_away, null, Color.rgb(0xEF, 0x6C, 0x00)),
        @SerializedName("Failed") Failed(android.R.drawable.presence_busy, null, Color.rgb(0xC6, 0x28, 0x28));

        public final int iconRes;
        public final Integer textRes;
        public final int color;

        TransactionStatus(int iconRes, Integer textRes, int color) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.color = color;
        }
    }

    public final Number getId() {
        return id;
    }

    public final Number getType() {
        return type;
    }

    public final Number getAmount() {
        return amount;
    }

    public final String getWallet() {
        return wallet;
    }

    /** The status; a movement without one counts as pending. */
    public final TransactionStatus getStatus() {
        return status != null ? status : TransactionStatus.Pending;
    }

    public final String getDescription() {
        return description;
    }

    public final String getReferId() {
        return referId;
    }

    public final Long getCreatedAt() {
        return createdAt;
    }

    public final Long getTimeLong() {
        return createdAt;
    }

    /** The kind of movement, by its code; null for an unknown code. */
    public final TransactionType getReferType() {
        // referType wins when present; otherwise type is used, so a null referType with type 3
        // looks up the constant whose code is 3.
        Number code = referType != null ? referType : type;
        if (code == null) {
            return null;
        }
        for (TransactionType t : TransactionType.values()) {
            // intValue truncates, so a code sent as 3.0 still matches 3; the first constant with
            // an equal code is returned.
            if (t.code == code.intValue()) {
                return t;
            }
        }
        return null;
    }

    /** The amount with its sign and the currency code, e.g. "+50,000 VND". */
    public final String formatAmount(Context context, String currencyCode) {
        // A missing amount formats as 0 with no sign; longValue drops any fraction.
        long value = amount != null ? amount.longValue() : 0L;
        // The sign is written by hand in front of the absolute value, so -50000 gives "-" plus
        // "50,000"; Locale.US fixes the comma grouping whatever the device locale.
        String text = (value > 0 ? "+" : value < 0 ? "-" : "")
                + NumberFormat.getIntegerInstance(Locale.US).format(Math.abs(value));
        // Without a currency code only the signed number is returned, such as "+50,000".
        return currencyCode != null ? text + " " + currencyCode : text;
    }

    public final String amountDisplay(Context context, String currencyCode) {
        return formatAmount(context, currencyCode);
    }

    /** Green for money in, red for money out, grey for none. */
    public final int resolveAmountColor(Context context, String currencyCode) {
        long value = amount != null ? amount.longValue() : 0L;
        // The color depends only on the sign of the amount, and uses the same RGB values as the
        // Success and Failed statuses.
        return value > 0 ? Color.rgb(0x2E, 0x7D, 0x32) : value < 0 ? Color.rgb(0xC6, 0x28, 0x28) : Color.GRAY;
    }

    /**
     * Both status color methods go through getStatus, so a missing status yields the Pending
     * color.
     */
    public final int resolveStatusColor(Context context) {
        return getStatus().color;
    }

    public final Integer getStatusColor(Context context) {
        return getStatus().color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionOrder)) {
            return false;
        }
        TransactionOrder that = (TransactionOrder) other;
        // Enum constants are compared by identity, so == is enough for status; wallet, description
        // and the codes are left out of equality and hashCode.
        return Objects.equals(id, that.id) && Objects.equals(amount, that.amount) && status == that.status
                && Objects.equals(createdAt, that.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, amount, status, createdAt);
    }
}
