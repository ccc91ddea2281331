/*
 * Turns each item from a wallet view's event stream into a fixed MyWalletPresenter.WalletAction,
 * chosen by the index given at construction. The six shared instances, one per action, are
 * attached to the wallet's tabs and buttons in onViewAttachedToWindow, and every action they yield
 * ends in handleAction.
 */
package app.wallet;

public final class ActionMapper<T, R> implements i0.d.v.k<T, R> {
    public static final ActionMapper cashTab = new ActionMapper<>(0);
    public static final ActionMapper creditTab = new ActionMapper<>(1);
    public static final ActionMapper seeMoreHistory = new ActionMapper<>(2);
    public static final ActionMapper back = new ActionMapper<>(3);
    public static final ActionMapper topUp = new ActionMapper<>(4);
    public static final ActionMapper withdraw = new ActionMapper<>(5);
    /**
     * Picks the action apply returns: 0 and 1 the two tab switches, 2 SeeMoreHistory, 3 Back, 4
     * TopUp, 5 Withdraw.
     */
    public final int index;

    public ActionMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object it) {
        // The item's content is ignored. Only a null item changes the outcome, and it ends in a
        // throw instead of an action.
        switch (this.index) {
            case 0:
                if (((kotlin.Unit) it) != null) {
                    return MyWalletPresenter.WalletAction.ChangeStateToCrash;
                }
                k0.t.c.i.a("it");
                throw null;
            case 1:
                if (((kotlin.Unit) it) != null) {
                    return MyWalletPresenter.WalletAction.ChangeStateToCredit;
                }
                k0.t.c.i.a("it");
                throw null;
            case 2:
                if (((kotlin.Unit) it) != null) {
                    return MyWalletPresenter.WalletAction.SeeMoreHistory;
                }
                k0.t.c.i.a("it");
                throw null;
            case 3:
                if (((kotlin.Unit) it) != null) {
                    return MyWalletPresenter.WalletAction.Back;
                }
                k0.t.c.i.a("it");
                throw null;
            case 4:
                if (((kotlin.Unit) it) != null) {
                    return MyWalletPresenter.WalletAction.TopUp;
                }
                k0.t.c.i.a("it");
                throw null;
            case 5:
                if (((kotlin.Unit) it) != null) {
                    return MyWalletPresenter.WalletAction.Withdraw;
                }
                k0.t.c.i.a("it");
                throw null;
            // An index outside 0 to 5 throws a NullPointerException on every call.
            default:
                throw null;
        }
    }
}
