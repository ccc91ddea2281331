package app.trip.manager.v2;

import java.util.List;
import java.util.Objects;

import app.data.model.ServiceMode;
import app.manager.data.TripFlowState;

/**
 * What the add-tip screen shows: the tip already added, the fare left to pay, the suggested tips,
 * the payment mode and the tip limits from the config (a fixed part and a rate of the fare in
 * standard mode, a flat limit otherwise).
 */
public class TipFlowState implements TripFlowState {
    /** Tip already added to the trip. */
    public final long amount;
    /** Fare left to pay after promotion and support; 0 outside standard mode. */
    public final Long baseAmount;
    /** Suggested tip amounts, in order. */
    public final List<Long> tipModels;
    public final ServiceMode serviceMode;
    /** Fixed part of the limit in standard mode (config tipDeltaMax). */
    public final Long fixedTip;
    /** Limit outside standard mode (config tipOnDemandMax). */
    public final Long minTip;
    /** Rate of the fare added to the limit in standard mode (config tipRatioMax). */
    public final Float tipRate;

    public TipFlowState(long amount, Long baseAmount, List<Long> tipModels, ServiceMode serviceMode, Long fixedTip,
            Long minTip, Float tipRate) {
        this.amount = amount;
        this.baseAmount = baseAmount;
        this.tipModels = tipModels;
        this.serviceMode = serviceMode;
        this.fixedTip = fixedTip;
        this.minTip = minTip;
        this.tipRate = tipRate;
    }

    /** Equal states are not bound again (the screen's stream drops repeats). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipFlowState)) {
            return false;
        }
        TipFlowState that = (TipFlowState) other;
        return amount == that.amount && Objects.equals(baseAmount, that.baseAmount)
                && Objects.equals(tipModels, that.tipModels) && serviceMode == that.serviceMode
                && Objects.equals(fixedTip, that.fixedTip) && Objects.equals(minTip, that.minTip)
                && Objects.equals(tipRate, that.tipRate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, baseAmount, tipModels, serviceMode, fixedTip, minTip, tipRate);
    }
}
