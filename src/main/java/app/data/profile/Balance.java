package app.data.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import e.a.a.d.contracts.Metrics;

/**
 * The wallet balances: cash total and cash available (first, second), credit total and credit
 * available (third, fourth). A missing value is null and shows as zero.
 */
public class Balance implements Metrics {
    @Expose @SerializedName("cash") public Number cash;
    @Expose @SerializedName("cashAvailable") public Number cashAvailable;
    @Expose @SerializedName("credit") public Number credit;
    @Expose @SerializedName("creditAvailable") public Number creditAvailable;

    public Balance() {
    }

    public Balance(Number cash, Number cashAvailable, Number credit, Number creditAvailable) {
        this.cash = cash;
        this.cashAvailable = cashAvailable;
        this.credit = credit;
        this.creditAvailable = creditAvailable;
    }

    @Override
    public Number getFirst() {
        return cash;
    }

    @Override
    public Number getSecond() {
        return cashAvailable;
    }

    @Override
    public Number getThird() {
        return credit;
    }

    @Override
    public Number getFourth() {
        return creditAvailable;
    }
}
