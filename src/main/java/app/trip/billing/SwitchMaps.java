/*
 * Holds lookup tables that turn an enum ordinal into a small case number for switch statements.
 * Driver maps to 1, Client to 2 and Back to 1, while any other constant keeps the default 0.
 */
package app.trip.billing;

import vn.fenradex.android.ui.app.AppType;

/** Ordinal lookup tables for switches over AppType and BillingAction. */
public final class SwitchMaps {
    public static final int[] $SwitchMap$vn$fenradex$android$ui$app$AppType = new int[AppType.values().length];
    public static final int[] $SwitchMap$app$trip$billing$TripBillingPresenter$BillingAction;

    static {
        $SwitchMap$vn$fenradex$android$ui$app$AppType[AppType.Driver.ordinal()] = 1;
        $SwitchMap$vn$fenradex$android$ui$app$AppType[AppType.Client.ordinal()] = 2;
        // Sized by values().length, so every ordinal of the enum is a valid index.
        $SwitchMap$app$trip$billing$TripBillingPresenter$BillingAction =
                new int[TripBillingPresenter.BillingAction.values().length];
        $SwitchMap$app$trip$billing$TripBillingPresenter$BillingAction[TripBillingPresenter.BillingAction.Back.ordinal()] = 1;
    }
}
