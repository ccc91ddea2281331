package app.wallet.history.adapter;

import app.data.model2.WithdrawOrderList;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;
import kotlin.Unit;

/**
 * Ends a loaded withdraw page as a Unit signal; the page itself went to the adapter already.
 */
public final class ToUnitMapper<T, R> implements Function<T, R> {
    public static final ToUnitMapper INSTANCE = new ToUnitMapper<>();

    @Override
    public Object apply(Object withdrawList) {
        if ((WithdrawOrderList) withdrawList == null) {
            Intrinsics.a("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
