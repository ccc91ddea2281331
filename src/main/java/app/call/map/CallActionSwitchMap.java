/*
 * Gives switch statements over CallActivity.CallAction a table from each constant's ordinal to a
 * case number, filled once in the static initializer when the class loads.
 */
package app.call.map;

import vn.fenradex.android.ui.activity.call.CallActivity;

/** Ordinal-to-case table used by switches over {@link CallActivity.CallAction}. */
public final class CallActionSwitchMap {
    /**
     * Sized to the enum's constant count; any slot not assigned below keeps Java's default 0,
     * which matches no numbered case.
     */
    public static final int[] $SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction = new int[CallActivity.CallAction.values().length];

    static {
        $SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction[CallActivity.CallAction.EndCall.ordinal()] = 1;
        $SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction[CallActivity.CallAction.AcceptCall.ordinal()] = 2;
        $SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction[CallActivity.CallAction.Hold.ordinal()] = 3;
        $SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction[CallActivity.CallAction.Mute.ordinal()] = 4;
        $SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction[CallActivity.CallAction.Speaker.ordinal()] = 5;
    }
}
