/*
 * Router for the withdraw screen that passes its WithdrawInteractor to the o superclass
 * constructor; a null interactor ends in throw null after that call.
 */
package e.a.a.a.a.a.a.withdraw;

import g0.m.b.c.o;

public final class WithdrawRouter extends o<WithdrawInteractor> {
    public WithdrawRouter(WithdrawInteractor withdrawInteractor) {
        super(withdrawInteractor);
        if (withdrawInteractor == null) {
            k0.t.c.i.a("interactor");
            throw null;
        }
    }
}
