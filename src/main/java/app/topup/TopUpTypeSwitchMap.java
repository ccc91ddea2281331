/*
 * Lookup tables that turn an enum ordinal into a small case number for switch statements. Two
 * tables cover TopUpType, listing its values in different orders, and one covers the presenter's
 * ButtonType. Each array is sized to its enum, and any ordinal not listed keeps 0.
 */
package app.topup;

public final class TopUpTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[TopUpState.TopUpType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Withdraw maps to case 1 here but to case 3 in the third table, so each table must be
        // read with the switch it was built for.
        $EnumSwitchMapping$0[TopUpState.TopUpType.Withdraw.ordinal()] = 1;
        $EnumSwitchMapping$0[TopUpState.TopUpType.TopupMomo.ordinal()] = 2;
        $EnumSwitchMapping$0[TopUpState.TopUpType.TopupCash.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[TopUpPresenter.ButtonType.values().length];
        // Seven ButtonType values get cases 1 to 7; any other value of that enum would fall to 0.
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.Add500k.ordinal()] = 1;
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.Add100k.ordinal()] = 2;
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.Add200k.ordinal()] = 3;
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.Back.ordinal()] = 4;
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.Confirm.ordinal()] = 5;
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.ClosePin.ordinal()] = 6;
        $EnumSwitchMapping$1[TopUpPresenter.ButtonType.Clear.ordinal()] = 7;
        $EnumSwitchMapping$2 = new int[TopUpState.TopUpType.values().length];
        $EnumSwitchMapping$2[TopUpState.TopUpType.TopupCash.ordinal()] = 1;
        $EnumSwitchMapping$2[TopUpState.TopUpType.TopupMomo.ordinal()] = 2;
        $EnumSwitchMapping$2[TopUpState.TopUpType.Withdraw.ordinal()] = 3;
    }
}
