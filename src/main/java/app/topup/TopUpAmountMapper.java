/*
 * Rx mapping step that receives a fresh balance response before a withdraw. It saves the balance
 * through the presenter's localSource, then compares the cash in it with the amount in the
 * presenter's top-up state. A short balance shows the insufficient-cash message and yields
 * i0.d.h.j(). Otherwise a WithdrawAddInput with the held PIN is sent through the remote source.
 */
package app.topup;

import android.view.View;

import e.a.a.d.requests.WithdrawAddInput;
import app.data.model2.BalanceResponse;
import app.data.model2.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class TopUpAmountMapper<T, R> implements Function {
    public final TopUpPresenter presenter;
    public final View view;
    public final String pin;

    public TopUpAmountMapper(TopUpPresenter topUpPresenter, View view, String str) {
        this.presenter = topUpPresenter;
        this.view = view;
        this.pin = str;
    }

    @Override
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        if (baseResponse != null) {
            this.presenter.localSource.updateBalance((BalanceResponse) baseResponse.getData(), null);
            BalanceResponse balanceResponse = (BalanceResponse) baseResponse.getData();
            Number cash;
            // Missing balance or missing cash counts as 0, so any positive amount then fails the
            // check. For example, cash 150000 against amount 200000 takes the insufficient branch,
            // while equal values go ahead.
            long longValue = (balanceResponse != null && (cash = balanceResponse.getCash()) != null) ? cash.longValue() : 0;
            TopUpPresenter topUpPresenter = this.presenter;
            long j2 = topUpPresenter.topUpModel.amount;
            i0.d.h<BaseResponse<Object>> nVar;
            if (longValue < j2) {
                topUpPresenter.showInsufficientCash(this.view);
                nVar = i0.d.h.j();
            } else {
                String str = this.pin;
                // The request carries the state's amount and the PIN the user entered; the
                // trailing null and 4 are passed as given. The request's chain is then given
                // AndroidSchedulers.mainThread() through a.
                WithdrawAddInput withdrawAddInput = new WithdrawAddInput(Long.valueOf(j2), str, null, 4);
                nVar = TopUpPresenter.getRemoteSource(this.presenter).a().b(withdrawAddInput).a(AndroidSchedulers.mainThread());
            }
            return nVar;
        }
        Intrinsics.a("it");
        throw null;
    }
}
