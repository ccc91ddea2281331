/*
 * Rx consumer of a MoMo result code. Any code other than Success passes false to the presenter's
 * loading field. Success changes nothing here, so loading is left to the later steps.
 */
package app.topup;

import app.payment.momo.MomoPayment.MomoResultCode;

import io.reactivex.functions.Consumer;

public final class PinResultChecker<T> implements Consumer {
    public final TopUpPresenter presenter;

    public PinResultChecker(TopUpPresenter topUpPresenter) {
        this.presenter = topUpPresenter;
    }

    @Override
    public void accept(Object obj) {
        if ((MomoResultCode) obj != MomoResultCode.Success) {
            this.presenter.loading.b(false);
        }
    }
}
