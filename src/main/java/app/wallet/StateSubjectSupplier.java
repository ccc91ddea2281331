/*
 * Singleton zero-argument function whose invoke builds an i0.d.z.a with i0.d.z.a.c from
 * ScreenCredit. WalletViewModel passes it to its stateSubject delegate.
 */
package app.wallet;

public final class StateSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final StateSubjectSupplier instance = new StateSubjectSupplier();

    public StateSubjectSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return i0.d.z.a.c(MyWalletPresenter.WalletScreen.ScreenCredit);
    }
}
