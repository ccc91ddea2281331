/*
 * Runnable working on two Ref.BooleanRef cells shared with the code that creates it, so writes on
 * either side are seen by the other. The reducer supplies the subject that receives the emission.
 */
package app.ontrip.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class FlagResetRunnable implements Runnable {
    public final OnTripClientReducer reducer;
    public final Ref.BooleanRef scheduled;
    public final Ref.BooleanRef pending;

    public FlagResetRunnable(OnTripClientReducer onTripClientReducer, Ref.BooleanRef scheduledRef, Ref.BooleanRef pendingRef) {
        this.reducer = onTripClientReducer;
        this.scheduled = scheduledRef;
        this.pending = pendingRef;
    }

    // Clears the scheduled flag and emits once if an update is pending
    @Override
    public final void run() {
        // scheduled is cleared before emitting, so a subscriber reacting to the emission already
        // sees it false; pending is only read here, never reset.
        this.scheduled.element = false;
        if (this.pending.element) {
            OnTripClientReducer.getNotifySubjectOf(this.reducer).onNext(Unit.INSTANCE);
        }
    }
}
