package app.call;

import io.reactivex.functions.Consumer;

/**
 * Consumer for chain operations: clears the tracker's pending resolution.
 */
public final class FlagClearConsumer<T> implements Consumer {

    public final LocationTracker owner;

    /**
     * Clears the pending resolution whatever value arrives.
     */
    public void accept(Object ignored) {
        owner.pendingResolution = null;
    }

    public FlagClearConsumer(LocationTracker owner) {
        this.owner = owner;
    }
}
