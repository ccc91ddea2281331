/*
 * Rx consumer for a MoMo create response. It stores the id of the response's top-up order in the
 * presenter's pendingAmount field. TopUpInteractor later puts that value into the
 * MomoPaymentRequest it builds after the MoMo app returns.
 */
package app.topup;

import e.a.a.d.requests.MomoCreateResponse;
import e.a.a.d.requests.TopUpOrderResponse;
import app.data.model2.BaseResponse;

import io.reactivex.functions.Consumer;

public final class BalanceUpdater<T> implements Consumer {
    public final TopUpPresenter presenter;

    public BalanceUpdater(TopUpPresenter topUpPresenter) {
        this.presenter = topUpPresenter;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        TopUpPresenter topUpPresenter = this.presenter;
        MomoCreateResponse data = (MomoCreateResponse) baseResponse.getData();
        TopUpOrderResponse topUpOrderResponse = null;
        // Missing data and a missing top-up order both leave null in pendingAmount. An older id is
        // overwritten, not kept.
        topUpPresenter.pendingAmount = (data == null || (topUpOrderResponse = data.getTopupOrder()) == null) ? null : topUpOrderResponse.getId();
    }
}
