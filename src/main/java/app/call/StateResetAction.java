/*
 * Clears the CallManager's call data when run by passing null phone, name and avatar with verified
 * false, the same values an all-null ValuePair produces in RideInfoConsumer.
 */
package app.call;

import io.reactivex.functions.Action;

public final class StateResetAction implements Action {
    public final CallManager callManager;

    public StateResetAction(CallManager callManager2) {
        this.callManager = callManager2;
    }

    @Override
    public final void run() {
        CallManager.updateCallDataFrom(this.callManager, null, null, null, false);
    }
}
