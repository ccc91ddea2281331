/*
 * Adapts a one-argument callback for the view controller: the incoming value is narrowed to an int
 * and passed to dispatchDialogButton, and Unit is returned.
 */
package app.verifyprofile;

import kotlin.Unit;
import k0.t.b.Function1;
import k0.t.c.Lambda;

public final class AmountSelectedHandler extends Lambda implements Function1 {

    public AmountSelectedHandler(VerifyProfileViewController presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Number value throws ClassCastException, and intValue truncates a fractional value,
        // so 2.9 becomes 2.
        int it = ((Number)value).intValue();
        VerifyProfileViewController.dispatchDialogButton(this.presenter, it);
        return Unit.INSTANCE;
    }

    public final VerifyProfileViewController presenter;


}
