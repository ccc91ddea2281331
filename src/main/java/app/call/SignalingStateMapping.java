/*
 * Three lookup tables that turn a SignalingState into a small case number by its ordinal. Each
 * table is sized to the enum and numbers the states in its own order. Any state a table does not
 * list keeps 0.
 */
package app.call;

import com.milatro.call.MilatroCall;

public final class SignalingStateMapping {
    /**
     * Table one: CALLING 1, RINGING 2, ANSWERED 3.
     */
    public static final int[] $SwitchMap$com$milatro$call$MilatroCall$SignalingState = new int[MilatroCall.SignalingState.values().length];
    public static final int[] $SwitchMap$com$milatro$call$MilatroCall$SignalingState$;
    public static final int[] $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$;

    static {
        // Entries are filled by ordinal when the class loads, so the tables follow the enum's
        // order as it is at that time.
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState[MilatroCall.SignalingState.CALLING.ordinal()] = 1;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState[MilatroCall.SignalingState.RINGING.ordinal()] = 2;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState[MilatroCall.SignalingState.ANSWERED.ordinal()] = 3;
        // Table two numbers RINGING, ANSWERED and CALLING as 1 to 3.
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$ = new int[MilatroCall.SignalingState.values().length];
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$[MilatroCall.SignalingState.RINGING.ordinal()] = 1;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$[MilatroCall.SignalingState.ANSWERED.ordinal()] = 2;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$[MilatroCall.SignalingState.CALLING.ordinal()] = 3;
        // Table three is the only one that covers BUSY and ENDED, as 4 and 5 after ANSWERED,
        // CALLING and RINGING.
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$ = new int[MilatroCall.SignalingState.values().length];
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$[MilatroCall.SignalingState.ANSWERED.ordinal()] = 1;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$[MilatroCall.SignalingState.CALLING.ordinal()] = 2;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$[MilatroCall.SignalingState.RINGING.ordinal()] = 3;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$[MilatroCall.SignalingState.BUSY.ordinal()] = 4;
        $SwitchMap$com$milatro$call$MilatroCall$SignalingState$$[MilatroCall.SignalingState.ENDED.ordinal()] = 5;
    }
}
