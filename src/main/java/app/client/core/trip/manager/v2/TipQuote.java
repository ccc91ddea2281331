package app.client.core.trip.manager.v2;

import java.util.List;

import app.data.model.ServiceMode;
import app.trip.manager.v2.TipFlowState;

/**
 * The tip state TipQuoteMapper builds from the tip options, the fare left and the config limits;
 * the add-tip screen binds it as its TipFlowState.
 */
public final class TipQuote extends TipFlowState {
    public TipQuote(long amount, Long baseAmount, List<Long> tipModels, ServiceMode serviceMode, Long fixedTip,
            Long minTip, Float tipRate) {
        super(amount, baseAmount, tipModels, serviceMode, fixedTip, minTip, tipRate);
    }
}
