/*
 * When run, calls CacheStore.trim on the store that owns the given CacheStoreTask.
 */
package app.data.firestore;

public final class DeferredTask implements Runnable {
    public final CacheStoreTask owner;

    public DeferredTask(CacheStoreTask cacheStoreTask) {
        this.owner = cacheStoreTask;
    }

    @Override
    public final void run() {
        CacheStore.trim(this.owner.this$0);
    }
}
