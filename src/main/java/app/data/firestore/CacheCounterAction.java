package app.data.firestore;

/**
 * A piece of work of a CacheStore that runs later and needs its store.
 */
public final class CacheCounterAction {
    public final CacheStore this$0;

    public CacheCounterAction(CacheStore store) {
        this.this$0 = store;
    }
}
