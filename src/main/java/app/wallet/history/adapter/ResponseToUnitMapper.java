/*
 * Reduces a loaded TransactionList to Unit in loadMore's Transaction branch; the Withdraw branch
 * uses ToUnitMapper instead.
 */
package app.wallet.history.adapter;

import app.data.model2.TransactionList;

import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ResponseToUnitMapper<T, R> implements Function<T, R> {
    public static final ResponseToUnitMapper INSTANCE = new ResponseToUnitMapper<>();

    @Override
    public Object apply(Object transactionList) {
        // A null list never gets past this check: if the call returns, throw null raises a
        // NullPointerException.
        if ((TransactionList) transactionList == null) {
            Intrinsics.a("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
