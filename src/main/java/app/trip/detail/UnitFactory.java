/*
 * Function with no arguments that always returns Unit.INSTANCE. showErrorDialog passes it to
 * DialogHelper.showOkDialog.
 */
package app.trip.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFactory extends Lambda implements Function0 {
    public static final UnitFactory INSTANCE = new UnitFactory();

    public UnitFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
