/*
 * Stateless Rx mapping, shared through INSTANCE, that yields true only when a response's data
 * equals Boolean true. Both false data and null data yield false, and a null response never
 * returns normally.
 */
package app.topup;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class PinTransactionFilter<T, R> implements Function<T, R> {
    public static final PinTransactionFilter INSTANCE = new PinTransactionFilter<>();

    @Override
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        if (baseResponse != null) {
            return Intrinsics.areEqual((Boolean) baseResponse.getData(), Boolean.valueOf(true));
        }
        Intrinsics.a("it");
        throw null;
    }
}
