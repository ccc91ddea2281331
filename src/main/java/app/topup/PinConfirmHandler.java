/*
 * Rx consumer for a successful PIN confirm. The response value is not inspected: each emission
 * calls the presenter's static finishTransaction with the view captured at construction.
 */
package app.topup;

import android.view.View;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Consumer;

public final class PinConfirmHandler<T> implements Consumer {
    public final TopUpPresenter presenter;
    public final View view;

    public PinConfirmHandler(TopUpPresenter topUpPresenter, View view) {
        this.presenter = topUpPresenter;
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        TopUpPresenter.finishTransaction(this.presenter, this.view);
    }
}
