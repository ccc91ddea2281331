/*
 * Turns Firestore snapshot listeners into Rx streams and commits batched writes. a and b open one
 * listener per subscription, count it in counter and fire signal when it is removed. observe
 * either returns a fresh stream per call or keeps one replayed stream per key in shared, with its
 * connection count in sharedCounters. Each shared stream calls trim when its connection ends, and
 * trim drops the keys whose count is zero. c reads a document once, and runBatch commits one batch
 * per subscription.
 */
package app.data.firestore;

import app.trip.rx.Logger;

import com.google.common.base.Optional;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's access to Firestore: document and collection listeners as observables, shared per
 * path when the options ask for it, and batched writes. The master data reads use it directly;
 * CacheStore adds the optional-document streams of the trip and chat listeners.
 */
public class FirebaseFirestore {
    public final Logger logger;
    /** Live listeners, counted up on subscribe and down on dispose. */
    final AtomicInteger counter = new AtomicInteger(0);
    /** Fires each time a listener goes away, so that idle shared streams can be dropped. */
    final Subject<Object> signal = PublishSubject.create().toSerialized();
    /**
     * Key to the shared stream built by observe; the "snap:" and "col:" prefixes keep a document
     * and a collection at the same path from sharing a stream.
     */
    private final Map<String, i0.d.h<?>> shared = new ConcurrentHashMap<>();
    /**
     * Same keys as shared, each mapped to the number of open upstream connections of that stream;
     * trim reads it to decide what to drop.
     */
    private final Map<String, AtomicInteger> sharedCounters = new ConcurrentHashMap<>();
    /**
     * volatile so that a thread reading outside the lock in getFirestore sees a fully set
     * instance.
     */
    private volatile g0.h.d.t.n firestore;

    public FirebaseFirestore(Logger logger) {
        this.logger = logger;
    }

    /**
     * How a stream is observed. includeMetadataChanges: also emit local (cached, pending) states;
     * shared: one listener per path for all subscribers, the last value replayed to new ones;
     * distinct: skip a snapshot whose data equals the previous one.
     */
    public static class ObserveOptions {
        public final Boolean includeMetadataChanges;
        public final boolean shared;
        public final boolean distinct;

        public ObserveOptions(Boolean includeMetadataChanges, boolean shared, boolean distinct) {
            this.includeMetadataChanges = includeMetadataChanges;
            this.shared = shared;
            this.distinct = distinct;
        }

        // Each set bit of the mask replaces the matching argument with its default (null, false, false).
        public ObserveOptions(Boolean includeMetadataChanges, boolean shared, boolean distinct, int mask) {
            // For example, mask 5 (bits 1 and 4) gives (null, shared, false) and keeps only the
            // shared argument; mask 0 keeps all three.
            this((mask & 1) != 0 ? null : includeMetadataChanges, (mask & 2) == 0 && shared, (mask & 4) == 0 && distinct);
        }

        /**
         * The defaults that observe falls back to for null options: no sharing and no distinct
         * filter.
         */
        public ObserveOptions() {
            this(null, false, false);
        }

        @Override
        public String toString() {
            return "ObserveOptions(includeMetadataChanges=" + includeMetadataChanges + ", shared=" + shared
                    + ", distinct=" + distinct + ")";
        }
    }

    public final g0.h.d.t.n getFirestore() {
        g0.h.d.t.n instance = firestore;
        // Double-checked: the lock is taken only while no instance is set, and the second read
        // inside it keeps two threads that both saw null from both calling the supplier.
        if (instance == null) {
            synchronized (this) {
                instance = firestore;
                if (instance == null) {
                    instance = (g0.h.d.t.n) FirestoreInstanceSupplier.INSTANCE.invoke();
                    firestore = instance;
                }
            }
        }
        return instance;
    }

    public final Subject<Object> getSignal() {
        return signal;
    }

    public static AtomicInteger access$counterOf(FirebaseFirestore store) {
        return store.counter;
    }

    /** Drops the shared streams that nobody listens to any more. */
    public static void trim(FirebaseFirestore store) {
        // An explicit Iterator lets entries be removed while walking; the ConcurrentHashMap
        // iterator allows that and tolerates changes made by other threads meanwhile.
        Iterator<Map.Entry<String, AtomicInteger>> entries = store.sharedCounters.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, AtomicInteger> entry = entries.next();
            // A count at or below zero means no connection is open, so the stream and its counter
            // both go, and the next observe with that key builds a new stream.
            if (entry.getValue().get() <= 0) {
                store.shared.remove(entry.getKey());
                entries.remove();
            }
        }
    }

    /** The document at path (its data is null while it does not exist). */
    public final i0.d.h<g0.h.d.t.i> observeDocument(final String path, final ObserveOptions options) {
        return observe("snap:" + path, options, new k0.t.b.a<Object>() {
            @Override
            public Object invoke() {
                // An absent value, which a emits for a snapshot that is not an i, makes get throw,
                // and map passes that on as the stream's error.
                return i0.d.Observable.w(FirebaseFirestore.a(FirebaseFirestore.this, path, options).map(Optional::get));
            }
        });
    }

    /** The documents of the collection at path. */
    public final i0.d.h<g0.h.d.t.a0> observeCollection(final String path, final ObserveOptions options) {
        return observe("col:" + path, options, new k0.t.b.a<Object>() {
            @Override
            public Object invoke() {
                return FirebaseFirestore.b(FirebaseFirestore.this, path, options);
            }
        });
    }

    
    @SuppressWarnings("unchecked")
    protected <T> i0.d.h<T> observe(String key, ObserveOptions options, k0.t.b.a<?> builder) {
        // Null options count as the defaults, so a stream asked for with null options is never
        // shared.
        ObserveOptions opts = options != null ? options : new ObserveOptions();
        if (!opts.shared) {
            // Unshared: each call gets its own stream, and each subscription to it opens its own
            // listener.
            return (i0.d.h<T>) builder.invoke();
        }
        // Locking the map makes the lookup and both puts one step, so two callers with the same
        // key cannot both build a stream.
        synchronized (shared) {
            i0.d.h<?> stream = shared.get(key);
            if (stream == null) {
                final AtomicInteger subscribers = new AtomicInteger(0);
                // doOnSubscribe and doFinally sit above replay, so they count upstream
                // connections, not subscribers: refCount connects on the first subscriber and
                // disposes after the last leaves, taking subscribers from 0 to 1 and back to 0,
                // while replay(1) gives later subscribers the latest value at once.
                io.reactivex.Observable<T> source = ((i0.d.h<T>) builder.invoke())
                        .doOnSubscribe(d -> subscribers.incrementAndGet())
                        .doFinally(() -> {
                            subscribers.decrementAndGet();
                            trim(this);
                        })
                        .replay(1).refCount();
                stream = i0.d.Observable.w(source);
                shared.put(key, stream);
                sharedCounters.put(key, subscribers);
            }
            return (i0.d.h<T>) stream;
        }
    }

    /** Builds the listener stream of a document. */
    public static i0.d.h<Optional<g0.h.d.t.i>> a(final FirebaseFirestore store, final String path, final ObserveOptions options) {
        io.reactivex.Observable<Optional<g0.h.d.t.i>> source = io.reactivex.Observable.create(
                new ObservableOnSubscribe<Optional<g0.h.d.t.i>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Optional<g0.h.d.t.i>> emitter) {
                        // The cancellable below undoes this, so counter tracks listeners opened by
                        // a and b and not yet removed.
                        store.counter.incrementAndGet();
                        final ListenerRegistration registration = store.getFirestore().b(path)
                                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                                    @Override
                                    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
                                        if (error != null) {
                                            // tryOnError drops a late error once the stream is
                                            // disposed or ended, instead of reporting it as
                                            // undeliverable.
                                            emitter.tryOnError(error);
                                        } else if (snapshot instanceof g0.h.d.t.i) {
                                            emitter.onNext(Optional.of((g0.h.d.t.i) snapshot));
                                        } else {
                                            // Any other snapshot, null included, becomes absent
                                            // rather than ending the stream.
                                            emitter.onNext(Optional.<g0.h.d.t.i>absent());
                                        }
                                    }
                                });
                        // Runs on dispose and after an error: removes the listener, lowers the
                        // count and fires signal.
                        emitter.setCancellable(new Cancellable() {
                            @Override
                            public void cancel() {
                                registration.remove();
                                store.counter.decrementAndGet();
                                store.signal.onNext(kotlin.Unit.INSTANCE);
                            }
                        });
                    }
                });
        if (options != null && options.distinct) {
            // Two absents are equal, present and absent differ, two documents are equal when
            // getData() is; e.g. {a=1} arriving again with only metadata changed is dropped.
            source = source.distinctUntilChanged((x, y) -> x.isPresent() == y.isPresent()
                    && (!x.isPresent() || java.util.Objects.equals(x.get().getData(), y.get().getData())));
        }
        return i0.d.Observable.w(source);
    }

    /** Builds the listener stream of a collection. */
    public static i0.d.h<g0.h.d.t.a0> b(final FirebaseFirestore store, final String path, final ObserveOptions options) {
        io.reactivex.Observable<g0.h.d.t.a0> source = io.reactivex.Observable.create(
                new ObservableOnSubscribe<g0.h.d.t.a0>() {
                    @Override
                    public void subscribe(final ObservableEmitter<g0.h.d.t.a0> emitter) {
                        store.counter.incrementAndGet();
                        final ListenerRegistration registration = store.getFirestore().a(path)
                                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                                    @Override
                                    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
                                        if (error != null) {
                                            emitter.tryOnError(error);
                                        } else if (snapshot instanceof g0.h.d.t.a0) {
                                            // A snapshot that is not an a0, null included, is
                                            // skipped without emitting.
                                            emitter.onNext((g0.h.d.t.a0) snapshot);
                                        }
                                    }
                                });
                        emitter.setCancellable(new Cancellable() {
                            @Override
                            public void cancel() {
                                registration.remove();
                                store.counter.decrementAndGet();
                                store.signal.onNext(kotlin.Unit.INSTANCE);
                            }
                        });
                    }
                });
        if (options != null && options.distinct) {
            // Compares the ordered lists from dataOf, so the same documents in another order count
            // as a change.
            source = source.distinctUntilChanged((x, y) -> dataOf(x).equals(dataOf(y)));
        }
        return i0.d.Observable.w(source);
    }

    private static java.util.List<Map<String, Object>> dataOf(g0.h.d.t.a0 snapshot) {
        java.util.List<Map<String, Object>> data = new java.util.ArrayList<>();
        // Collects b() of each element of k(), in the order k() yields them.
        for (g0.h.d.t.i document : snapshot.k()) {
            data.add(document.b());
        }
        return data;
    }

    /** Reads the document at path once. */
    public static i0.d.h<Optional<g0.h.d.t.i>> c(final FirebaseFirestore store, final String path, ObserveOptions options) {
        return i0.d.Observable.w(io.reactivex.Observable.create(new ObservableOnSubscribe<Optional<g0.h.d.t.i>>() {
            @Override
            public void subscribe(final ObservableEmitter<Optional<g0.h.d.t.i>> emitter) {
                store.getFirestore().b(path).get().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        // A failed task without an exception still errors, with a message naming
                        // the path.
                        emitter.tryOnError(task.getException() != null ? task.getException()
                                : new IllegalStateException("read failed: " + path));
                        return;
                    }
                    DocumentSnapshot snapshot = task.getResult();
                    // Present only for an i that exists, so a missing document reads as absent;
                    // the stream completes after this one value.
                    emitter.onNext(snapshot instanceof g0.h.d.t.i && snapshot.exists()
                            ? Optional.of((g0.h.d.t.i) snapshot) : Optional.<g0.h.d.t.i>absent());
                    emitter.onComplete();
                });
            }
        }));
    }

    /**
     * Runs the writes that consumer adds to one batch and commits it; emits Unit once committed.
     */
    public final i0.d.h<kotlin.Unit> runBatch(final Consumer<? super BatchWriter> consumer) {
        // Cold: nothing is written until subscription, and each subscription builds and commits a
        // new batch.
        return i0.d.Observable.w(io.reactivex.Observable.create(new ObservableOnSubscribe<kotlin.Unit>() {
            @Override
            public void subscribe(final ObservableEmitter<kotlin.Unit> emitter) throws Exception {
                g0.h.d.t.n db = getFirestore();
                g0.h.d.t.i0 batch = (g0.h.d.t.i0) db.batch();
                // If the consumer throws, subscribe throws and Observable.create turns that into
                // onError, with commit never called.
                consumer.accept(new BatchWriter(batch, db));
                // Success emits one Unit and completes; failure errors with the task's exception,
                // or with an IllegalStateException if it has none.
                batch.commit().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        emitter.onNext(kotlin.Unit.INSTANCE);
                        emitter.onComplete();
                    } else {
                        emitter.tryOnError(task.getException() != null ? task.getException()
                                : new IllegalStateException("batch failed"));
                    }
                });
            }
        }));
    }

    /** The same as runBatch: one batch of writes, committed. */
    public final i0.d.h<kotlin.Unit> execute(Consumer<? super BatchWriter> consumer) {
        return runBatch(consumer);
    }
}
