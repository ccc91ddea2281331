/*
 * Takes the data out of a BaseResponse and casts it to WithdrawOrderList for loadMore's Withdraw
 * branch.
 */
package app.wallet.history.adapter;

import app.data.model2.BaseResponse;
import app.data.model2.WithdrawOrderList;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class WithdrawResponseMapper<T, R> implements Function<T, R> {
    public static final WithdrawResponseMapper INSTANCE = new WithdrawResponseMapper<>();

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object data = baseResponse.getData();
        // When the response or its data is null, the method ends in throw null, a
        // NullPointerException, so null is never returned.
        if (data != null) {
            return (WithdrawOrderList) data;
        }
        Intrinsics.a();
        throw null;
    }
}
