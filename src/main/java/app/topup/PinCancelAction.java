/*
 * Rx action that, when run, passes false to the presenter's loading field through b and does
 * nothing else.
 */
package app.topup;

import io.reactivex.functions.Action;

public final class PinCancelAction implements Action {
    public final TopUpPresenter presenter;

    public PinCancelAction(TopUpPresenter topUpPresenter) {
        this.presenter = topUpPresenter;
    }

    @Override
    public final void run() {
        this.presenter.loading.b(false);
    }
}
