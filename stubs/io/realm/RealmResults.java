// Stand-in for io.realm.RealmResults (Realm's native library cannot load here): the rows a query found, refreshed and reported to listeners after each commit.
package io.realm;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A read-only list. Results kept by listeners are re-run after each commit of the store and the listeners told on
 * the looper of the thread that made them (as Realm does); results of findAllAsync load on that looper and report
 * INITIAL first. It extends RealmList (unlike Realm's) so that code taking a RealmList takes it too.
 */
public class RealmResults<E> extends RealmList<E> {

    private final RealmQuery<E> query;
    private final Handler handler;
    private volatile boolean loaded;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private final List<RealmChangeListener<RealmResults<E>>> simpleListeners = new CopyOnWriteArrayList<>();

    protected RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        // Realm throws IllegalStateException when a listener is added on a thread without a
        // Looper; here the handler is null there, and listeners then run at once on the committing
        // thread.
        this.handler = RealmStore.handlerOfThisThread();
        this.store = query.b.store;
        if (rows != null) {
            items.addAll(rows);
            loaded = true;
        }
    }

    static <E> RealmResults<E> loadedResults(RealmQuery<E> query) {
        return new RealmResults<>(query, query.run());
    }

    /** Results that load on this thread's looper (at once without one), then report INITIAL to the listeners. */
    static <E> RealmResults<E> asyncResults(RealmQuery<E> query) {
        RealmResults<E> results = new RealmResults<>(query, null);
        RealmStore.deliver(results.handler, () -> results.reload(OrderedCollectionChangeSet.State.INITIAL));
        return results;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean load() {
        if (!loaded) {
            replace(query.run());
            loaded = true;
        }
        return true;
    }

    @Override
    public void add(int location, E element) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public E set(int location, E element) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean deleteAllFromRealm() {
        query.b.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : new ArrayList<>(items)) {
            if (item instanceof RealmObject && ((RealmObject) item).isValid()) {
                ((RealmObject) item).deleteFromRealm();
            }
        }
        items.clear();
        return true;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.add(listener);
        store.observe(this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        simpleListeners.add(listener);
        store.observe(this);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        // Realm throws IllegalArgumentException for a null listener here; this stub ignores it.
        listeners.remove(listener);
        forgetIfUnobserved();
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        simpleListeners.remove(listener);
        forgetIfUnobserved();
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        simpleListeners.clear();
        forgetIfUnobserved();
    }

    private void forgetIfUnobserved() {
        if (listeners.isEmpty() && simpleListeners.isEmpty()) {
            store.forget(this);
        }
    }

    /**
     * Realm results stay live without listeners and notify only on real changes; here only results
     * that have a listener are re-run, and every commit reports UPDATE even when no row changed.
     */
    void refreshAfterCommit() {
        RealmStore.deliver(handler, () -> reload(OrderedCollectionChangeSet.State.UPDATE));
    }

    private void replace(List<E> rows) {
        items.clear();
        items.addAll(rows);
    }

    private void reload(OrderedCollectionChangeSet.State state) {
        Throwable error = null;
        try {
            replace(query.run());
            loaded = true;
        } catch (RuntimeException e) {
            error = e;
        }
        OrderedCollectionChangeSet.State reported = error != null ? OrderedCollectionChangeSet.State.ERROR : state;
        ChangeSet changeSet = new ChangeSet(reported, error);
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this, changeSet);
        }
        for (RealmChangeListener<RealmResults<E>> listener : simpleListeners) {
            listener.onChange(this);
        }
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final State state;
        private final Throwable error;

        ChangeSet(State state, Throwable error) {
            this.state = state;
            this.error = error;
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public Throwable getError() {
            return error;
        }
    }
}
