/*
 * Turns any non-null Unit into UiEvent.Back. The shared INSTANCE is applied to the back button's
 * source in HistoryListViewController.
 */
package app.wallet.history.adapter;

import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class BackEventMapper<T, R> implements Function<T, R> {
    public static final BackEventMapper INSTANCE = new BackEventMapper<>();

    @Override
    public Object apply(Object unit) {
        // A null input never gets past this check: if the call returns, throw null raises a
        // NullPointerException.
        if ((Unit) unit == null) {
            Intrinsics.a("it");
            throw null;
        }
        return HistoryListViewController.UiEvent.Back;
    }
}
