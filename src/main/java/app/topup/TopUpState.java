/*
 * Mutable state of one top-up or withdraw flow, read and changed by the presenter and its steps.
 * Each start method fills the limits from a payment channel, resets the fee, records the channel
 * and flow type, then opens the top-up route. setLimit can afterwards tighten maxAmount by the
 * wallet balance. TopUpAmountMapper reads amount, and PinSuccessHandler calls setEnabled.
 */
package app.topup;

import app.data.model.PaymentChannel;
import app.data.model2.WithdrawInfo;
import app.trip.rx.MainNavigator;
import app.root.routes.Routes;

import k0.t.c.Intrinsics;

public final class TopUpState {
    /**
     * Each start method sets this to the channel minimum. Before a withdraw, TopUpAmountMapper
     * compares it with the cash balance.
     */
    public long amount;
    public PaymentChannel data;
    /**
     * Changed only through setEnabled in the shown code; PinSuccessHandler sets it to true when
     * the user has no PIN yet.
     */
    public boolean enabled;
    public long fee;
    /**
     * Long.MAX_VALUE means no upper limit; it applies until a channel with a max or setLimit
     * lowers it.
     */
    public long maxAmount = Long.MAX_VALUE;
    /**
     * TopupCash applies until a start method runs.
     */
    public TopUpType type = TopUpType.TopupCash;
    /**
     * Set only by startWithdraw; the top-up starts leave any earlier value in place.
     */
    public WithdrawInfo withdrawInfo;

    public enum TopUpType {
        TopupMomo,
        TopupCash,
        Withdraw
    }

    public final void startTopUpCash(MainNavigator mainNavigator, PaymentChannel paymentChannel) {
        if (mainNavigator == null) {
            Intrinsics.a("navigation");
            throw null;
        } else if (paymentChannel != null) {
            Number max = paymentChannel.getMax();
            // A channel without a max leaves this unbounded; setLimit can lower it later.
            this.maxAmount = max != null ? max.longValue() : Long.MAX_VALUE;
            Number min = paymentChannel.getMin();
            // Amount and minimum both start at the channel minimum, or at 0 when the channel has
            // none. For example, a channel with min 10000 gives amount 10000 and minAmount 10000.
            this.amount = this.minAmount = min != null ? min.longValue() : 0;
            this.fee = 0;
            this.data = paymentChannel;
            this.type = TopUpType.TopupCash;
            // Navigation starts only after every field is set, so the state is complete by the
            // time the route opens.
            MainNavigator.open(mainNavigator, "MAIN", Routes.topUp(), null, 4);
        } else {
            Intrinsics.a("data");
            throw null;
        }
    }

    public final void startTopUpMomo(MainNavigator mainNavigator, PaymentChannel paymentChannel) {
        if (mainNavigator == null) {
            Intrinsics.a("navigation");
            throw null;
        } else if (paymentChannel != null) {
            Number max = paymentChannel.getMax();
            this.maxAmount = max != null ? max.longValue() : Long.MAX_VALUE;
            Number min = paymentChannel.getMin();
            this.amount = this.minAmount = min != null ? min.longValue() : 0;
            this.fee = 0;
            this.data = paymentChannel;
            this.type = TopUpType.TopupMomo;
            MainNavigator.open(mainNavigator, "MAIN", Routes.topUp(), null, 4);
        } else {
            Intrinsics.a("data");
            throw null;
        }
    }

    /**
     * Follows the same steps as the top-up starts, plus storing the withdraw info. The info is
     * checked for null before the channel is.
     */
    public final void startWithdraw(MainNavigator mainNavigator, WithdrawInfo withdrawInfo, PaymentChannel paymentChannel) {
        if (mainNavigator == null) {
            Intrinsics.a("navigation");
            throw null;
        } else if (withdrawInfo == null) {
            Intrinsics.a("info");
            throw null;
        } else if (paymentChannel != null) {
            Number max = paymentChannel.getMax();
            this.maxAmount = max != null ? max.longValue() : Long.MAX_VALUE;
            Number min = paymentChannel.getMin();
            this.amount = this.minAmount = min != null ? min.longValue() : 0;
            this.fee = 0;
            this.withdrawInfo = withdrawInfo;
            this.data = paymentChannel;
            this.type = TopUpType.Withdraw;
            MainNavigator.open(mainNavigator, "MAIN", Routes.topUp(), null, 4);
        } else {
            Intrinsics.a("data");
            throw null;
        }
    }

    public final void updateAmount(long j) {
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * The smallest amount the channel takes; 0 when it gives none. The presenter refuses an amount
     * below it.
     */
    public long minAmount;

    /**
     * Set when a confirm waits for the user info (the account check); the presenter clears it and
     * confirms once the info arrives.
     */
    public boolean confirmOnReady;

    /**
     * Caps the amount by the wallet balance where the money comes from the wallet (cash top-up and
     * withdraw); a MoMo top-up is capped by the channel only.
     */
    public final void setLimit(long balance) {
        // Call this after a start method, because it reads the type and channel they set; a later
        // start method resets maxAmount from the channel again.
        Number max = this.data != null ? this.data.getMax() : null;
        long channelMax = max != null ? max.longValue() : Long.MAX_VALUE;
        // For example, with channel max 2000000 and balance 500000, a cash top-up or withdraw gets
        // 500000 while MoMo keeps 2000000. With no channel, or no max, the balance alone caps the
        // wallet flows.
        this.maxAmount = this.type == TopUpType.TopupMomo ? channelMax : Math.min(channelMax, balance);
    }
}
