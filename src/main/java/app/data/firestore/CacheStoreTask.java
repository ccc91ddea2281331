package app.data.firestore;

/**
 * A piece of work of a CacheStore that runs later and needs its store.
 */
public final class CacheStoreTask {
    public final CacheStore this$0;

    public CacheStoreTask(CacheStore store) {
        this.this$0 = store;
    }
}
