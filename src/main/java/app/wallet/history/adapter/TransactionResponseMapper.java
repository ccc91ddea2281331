/*
 * Takes the data out of a BaseResponse and casts it to TransactionList for
 * TransactionsLoadConsumer in loadMore's Transaction branch.
 */
package app.wallet.history.adapter;

import app.data.model2.BaseResponse;
import app.data.model2.TransactionList;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class TransactionResponseMapper<T, R> implements Function<T, R> {
    public static final TransactionResponseMapper INSTANCE = new TransactionResponseMapper<>();

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object data = baseResponse.getData();
        // A null data field is not passed on as null: when the response or its data is null, the
        // method ends in throw null, a NullPointerException.
        if (data != null) {
            return (TransactionList) data;
        }
        Intrinsics.a();
        throw null;
    }
}
