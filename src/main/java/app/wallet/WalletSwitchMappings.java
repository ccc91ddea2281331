/*
 * Lookup tables that turn WalletScreen and WalletAction ordinals into case numbers starting at 1,
 * all filled once in the static initializer. Any constant left unassigned reads 0.
 */
package app.wallet;

public final class WalletSwitchMappings {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;
    public static final /* synthetic */ int[] $EnumSwitchMapping$2;

    static {
        int[] screenMapping = new int[MyWalletPresenter.WalletScreen.values().length];
        $EnumSwitchMapping$0 = screenMapping;
        // Indexed by ordinal, so ScreenCredit maps to case 1 and ScreenCash to case 2 whatever
        // order the enum declares them in.
        screenMapping[MyWalletPresenter.WalletScreen.ScreenCredit.ordinal()] = 1;
        screenMapping[MyWalletPresenter.WalletScreen.ScreenCash.ordinal()] = 2;

        int[] actionMapping = new int[MyWalletPresenter.WalletAction.values().length];
        $EnumSwitchMapping$1 = actionMapping;
        // The six listed actions get cases 1 to 6; any WalletAction constant not listed here reads
        // 0.
        actionMapping[MyWalletPresenter.WalletAction.ChangeStateToCrash.ordinal()] = 1;
        actionMapping[MyWalletPresenter.WalletAction.ChangeStateToCredit.ordinal()] = 2;
        actionMapping[MyWalletPresenter.WalletAction.TopUp.ordinal()] = 3;
        actionMapping[MyWalletPresenter.WalletAction.Withdraw.ordinal()] = 4;
        actionMapping[MyWalletPresenter.WalletAction.SeeMoreHistory.ordinal()] = 5;
        actionMapping[MyWalletPresenter.WalletAction.Back.ordinal()] = 6;

        int[] reversedScreenMapping = new int[MyWalletPresenter.WalletScreen.values().length];
        $EnumSwitchMapping$2 = reversedScreenMapping;
        // Same enum as $EnumSwitchMapping$0, but with the numbers swapped: ScreenCash is case 1
        // and ScreenCredit is case 2.
        reversedScreenMapping[MyWalletPresenter.WalletScreen.ScreenCash.ordinal()] = 1;
        reversedScreenMapping[MyWalletPresenter.WalletScreen.ScreenCredit.ordinal()] = 2;
    }
}
