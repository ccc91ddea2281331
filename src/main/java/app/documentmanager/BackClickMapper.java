/*
 * Turns each non-null Unit value, here a back-button click, into DocumentAction.Back so it can
 * merge with the view's other actions; null input throws.
 */
package app.documentmanager;

import app.documentmanager.DocumentManagerView.DocumentAction;

import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class BackClickMapper<T, R> implements Function<T, R> {
    public static final BackClickMapper instance = new BackClickMapper<>();

    @Override
    public Object apply(Object o) {
        if ((Unit) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        return DocumentAction.Back;
    }
}
