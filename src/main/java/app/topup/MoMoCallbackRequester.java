/*
 * Rx mapping step that turns the merchant info map, which ResponseMapMapper pulls out of a MoMo
 * create response, into the presenter's MoMo callback request. The request is made through
 * appConfig with the held activity and amount.
 */
package app.topup;

import android.app.Activity;

import java.util.Map;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class MoMoCallbackRequester<T, R> implements Function<T, R> {
    public final TopUpPresenter presenter;
    public final Activity activity;
    public final long amount;

    public MoMoCallbackRequester(TopUpPresenter topUpPresenter, Activity activity, long j) {
        this.presenter = topUpPresenter;
        this.activity = activity;
        this.amount = j;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) obj;
        // A null map never returns normally, because Intrinsics.a is followed by throw null.
        if (map != null) {
            return this.presenter.appConfig.requestMoMoCallBack(this.activity, map, this.amount);
        }
        Intrinsics.a("it");
        throw null;
    }
}
