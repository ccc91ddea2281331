/*
 * Lookup tables from enum ordinal to a case number starting at 1. Table 1 maps Withdraw to 1 and
 * Transaction to 2, table 2 maps them the other way round, and table 0 maps UiEvent.Back to 1.
 */
package app.wallet.history.adapter;

public final class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1 = new int[HistoryListParams.ListType.values().length];
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Each table is sized to values().length, so any ordinal that is not set here keeps the
        // value 0.
        $EnumSwitchMapping$1[HistoryListParams.ListType.Withdraw.ordinal()] = 1;
        $EnumSwitchMapping$1[HistoryListParams.ListType.Transaction.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[HistoryListParams.ListType.values().length];
        $EnumSwitchMapping$2[HistoryListParams.ListType.Transaction.ordinal()] = 1;
        $EnumSwitchMapping$2[HistoryListParams.ListType.Withdraw.ordinal()] = 2;
        $EnumSwitchMapping$0 = new int[HistoryListViewController.UiEvent.values().length];
        $EnumSwitchMapping$0[HistoryListViewController.UiEvent.Back.ordinal()] = 1;
    }
}
