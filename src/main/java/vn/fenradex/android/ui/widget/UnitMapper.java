/*
 * A mapping function that drops its input and returns Unit, turning DocumentInputView's text
 * emissions into bare change signals.
 */
package vn.fenradex.android.ui.widget;

import i0.d.v.k;

import kotlin.Unit;

public final class UnitMapper<T, R> implements k<T, R> {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object obj) {
        return Unit.INSTANCE;
    }
}
