/*
 * One-argument Kotlin lambda that DialogHelper.showUpdateLocationDialog wraps in a
 * DialogButtonAction. It reads the option as a Number and returns Unit, whichever option arrives.
 */
package app.trip.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YesSelectedFunctionA extends Lambda implements Function1 {
    public final Function0 callback;

    // Runs the callback only for the positive option (9).
    @Override
    public Object invoke(Object option) {
        if (((Number) option).intValue() == 9) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public YesSelectedFunctionA(Function0 callback) {
        super(1);
        this.callback = callback;
    }
}
