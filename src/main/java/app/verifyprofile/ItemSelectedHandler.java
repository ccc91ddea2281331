/*
 * Adapts a one-argument callback by narrowing its value to an int and passing it on to the
 * controller's dispatchDialogButton.
 */
package app.verifyprofile;

import kotlin.Unit;
import k0.t.b.Function1;
import k0.t.c.Lambda;

public final class ItemSelectedHandler extends Lambda implements Function1 {

    public ItemSelectedHandler(VerifyProfileViewController presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        // The cast fails on a non-Number argument, and intValue drops any fraction or overflow
        // bits of wider types.
        int it = ((Number)value).intValue();
        VerifyProfileViewController.dispatchDialogButton(this.presenter, it);
        return Unit.INSTANCE;
    }

    public final VerifyProfileViewController presenter;
}
