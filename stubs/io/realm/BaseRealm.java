// Stand-in for io.realm.BaseRealm (Realm's native library cannot load here): an open handle on the in-memory store, with its write transactions.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    /** The thread's object context: what a generated proxy is given while it is built. */
    public static final ThreadLocal<ObjectContext> LOCAL_CONTEXT = ThreadLocal.withInitial(ObjectContext::new);

    public final RealmConfiguration configuration;
    final RealmStore store;
    public final long threadId;
    int referenceCount = 1;
    private boolean closed;

    protected BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forConfiguration(configuration);
        this.threadId = Thread.currentThread().getId();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    /** The shrunk name of {@link #checkIfValid()}. */
    public void a() {
        checkIfValid();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.writeLock.unlock();
        store.committed();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollBack();
        store.writeLock.unlock();
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkInTransaction();
        store.clearAll();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        Realm.forget(this);
    }

    /** Realm's RealmObjectContext: the realm, row and column info handed to a proxy being built. */
    public static class ObjectContext {
        public BaseRealm realm;
        public UncheckedRow row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
