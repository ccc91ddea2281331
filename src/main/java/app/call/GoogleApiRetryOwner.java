package app.call;

/**
 * The LocationTracker whose Google API location stream GoogleApiRetryDelayFunction retries.
 */
public final class GoogleApiRetryOwner {
    public final LocationTracker this$0;

    public GoogleApiRetryOwner(LocationTracker tracker) {
        this.this$0 = tracker;
    }
}
