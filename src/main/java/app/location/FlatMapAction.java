/*
 * Dispatches an Action to one of two completion methods of a FlatMapObserver, chosen by index, so
 * one class serves as both the source's and the inner Observable's completion callback.
 */
package app.location;

import io.reactivex.functions.Action;

/**
 * Completion action of a {@link FlatMapObservable.FlatMapObserver}: index 0 calls
 * onInnerComplete, index 1 calls onSourceComplete.
 */
public final class FlatMapAction implements Action {
    public final int index;
    public final Object receiver;

    @Override
    public final void run() {
        switch(this.index) {
            case 0:
                ((FlatMapObservable.FlatMapObserver) this.receiver).onInnerComplete();
                return;
            case 1:
                ((FlatMapObservable.FlatMapObserver) this.receiver).onSourceComplete();
                return;
            // Any index other than 0 or 1 throws a NullPointerException on run; the shown code
            // only creates 0 and 1.
            default:
                throw null;
        }
    }

    public FlatMapAction(final int index, final Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }
}
