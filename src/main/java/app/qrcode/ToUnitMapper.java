/*
 * Maps any value to Unit.INSTANCE; DelayAfterFiveSeconds uses it to turn the timer's Long tick
 * into Unit.
 */
package app.qrcode;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class ToUnitMapper<T, R> implements Function<T, R> {
    public static final ToUnitMapper instance = new ToUnitMapper<>();

    @Override
    public Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
