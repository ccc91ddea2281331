/*
 * Forwards each BillingAction it receives to TripBillingPresenter's static dispatchAction together
 * with the presenter it was built with, so an action from an Rx stream reaches that presenter.
 */
package app.trip.billing;

import io.reactivex.functions.Consumer;

public final class BackEventConsumer implements Consumer<TripBillingPresenter.BillingAction> {
    public final TripBillingPresenter presenter;

    @Override
    public void accept(TripBillingPresenter.BillingAction it) {
        TripBillingPresenter presenter = this.presenter;
        TripBillingPresenter.dispatchAction(presenter, it);
    }

    public BackEventConsumer(TripBillingPresenter presenter) {
        this.presenter = presenter;
    }
}
