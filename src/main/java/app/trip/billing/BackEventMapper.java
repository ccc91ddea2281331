/*
 * Turns every Unit emission into the BillingAction Back, which matches the input type of
 * BackEventConsumer; the stateless INSTANCE is shared.
 */
package app.trip.billing;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class BackEventMapper implements Function<Unit, TripBillingPresenter.BillingAction> {
    public static final BackEventMapper INSTANCE = new BackEventMapper();

    @Override
    public TripBillingPresenter.BillingAction apply(Unit it) {
        return TripBillingPresenter.BillingAction.Back;
    }
}
