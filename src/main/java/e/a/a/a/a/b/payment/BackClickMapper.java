/*
 * Turns each back-button Unit event into PaymentSelectorAction.Back; a null input instead calls
 * i.a with "it" and ends in throw null.
 */
package e.a.a.a.a.b.payment;

import kotlin.Unit;
import k0.t.c.i;

public final class BackClickMapper<T, R> implements i0.d.v.k<T, R> {
    public static final BackClickMapper INSTANCE = new BackClickMapper<>();

    @Override
    public Object apply(Object obj) {
        Unit unit = (Unit) obj;
        if (unit != null) {
            return PaymentSelectorPresenter.PaymentSelectorAction.Back;
        }
        i.a("it");
        throw null;
    }
}
