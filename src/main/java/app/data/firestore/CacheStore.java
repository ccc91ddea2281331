package app.data.firestore;

import app.trip.rx.Logger;

import com.google.common.base.Optional;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Firestore access of the trip, chat and meter listeners: documents come as Optional (absent
 * while there is none) and the options are CacheOptions.
 */
public final class CacheStore extends FirebaseFirestore implements app.data.remote.BatchRunner {

    public CacheStore(Logger logger) {
        super(logger);
    }

    /**
     * ObserveOptions under the name the trip listeners use.
     */
    public static final class CacheOptions extends ObserveOptions {
        public CacheOptions(Boolean includeMetadataChanges, boolean shared, boolean distinct) {
            super(includeMetadataChanges, shared, distinct);
        }

        public CacheOptions(Boolean includeMetadataChanges, boolean shared, boolean distinct, int mask) {
            super(includeMetadataChanges, shared, distinct, mask);
        }
    }

    public static AtomicInteger access$counterOf(CacheStore store) {
        return FirebaseFirestore.access$counterOf(store);
    }

    public static void trim(CacheStore store) {
        FirebaseFirestore.trim(store);
    }

    /** The document at path, absent while it has no data. */
    public final i0.d.h<Optional<g0.h.d.t.i>> observeDocument(String path, CacheOptions options) {
        return observe("doc:" + path, options, new CacheRemoveAction(0, this, path, options));
    }

    /** The documents of the collection at path. */
    public final i0.d.h<g0.h.d.t.a0> observeCollection(String path, CacheOptions options) {
        return observe("col:" + path, options, new CacheStoreAction(0, this, path, options));
    }

    /** The document at path, read once. */
    public final i0.d.h<Optional<g0.h.d.t.i>> fetchDocument(String path, CacheOptions options) {
        return c(this, path, options);
    }

    public static i0.d.h<Optional<g0.h.d.t.i>> a(CacheStore store, String path, CacheOptions options) {
        return i0.d.Observable.w(FirebaseFirestore.a(store, path, options)
                .map(snapshot -> snapshot.isPresent() && snapshot.get().exists() ? snapshot
                        : Optional.<g0.h.d.t.i>absent()));
    }

    public static i0.d.h<g0.h.d.t.a0> b(CacheStore store, String path, CacheOptions options) {
        return FirebaseFirestore.b(store, path, options);
    }

    public static i0.d.h<Optional<g0.h.d.t.i>> c(CacheStore store, String path, CacheOptions options) {
        return FirebaseFirestore.c(store, path, options);
    }
}
