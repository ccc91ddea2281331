/*
 * One-argument Kotlin lambda that DialogHelper.showYesNoDialogWithListeners wraps in a
 * DialogButtonAction. It turns an option number into a call of exactly one of its two callbacks.
 */
package app.trip.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YesNoSelectedFunction extends Lambda implements Function1 {
    public final Function0 yesCallback;
    public final Function0 noCallback;

    // Option 9 is the positive button; any other option counts as negative.
    @Override
    public Object invoke(Object option) {
        (((Number) option).intValue() == 9 ? yesCallback : noCallback).invoke();
        return Unit.INSTANCE;
    }

    public YesNoSelectedFunction(Function0 yesCallback, Function0 noCallback) {
        // super(1) gives the Lambda base an arity of one, to match Function1.
        super(1);
        this.yesCallback = yesCallback;
        this.noCallback = noCallback;
    }
}
