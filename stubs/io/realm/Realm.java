// Stand-in for io.realm.Realm (Realm's native library cannot load here): opens the in-memory store, its queries and writes.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Data lives in a RealmStore found by the configuration's path instead of a file, and
 * registerPrimaryKey and the one-letter methods have no counterpart in Realm.
 */
public class Realm extends BaseRealm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Instances open on each thread, by path and class, so one thread shares one reference-counted instance. */
    private static final ThreadLocal<Map<String, BaseRealm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    protected Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // a new application (a new process; a new test under Robolectric) opens its own files
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Realm sets its default configuration only on the first init; this stub builds a fresh
        // default whenever the application context changes, which replaces any configuration given
        // earlier to setDefaultConfiguration.
        if (app != applicationContext) {
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static String filesDirPath() {
        Context context = applicationContext;
        if (context != null && context.getFilesDir() != null) {
            return context.getFilesDir().getPath();
        }
        // With no context or files dir the path falls under java.io.tmpdir, whereas Realm needs
        // init before a configuration can be built.
        return System.getProperty("java.io.tmpdir");
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** The shrunk name of {@link #getDefaultInstance()}. */
    public static Realm e() {
        return getDefaultInstance();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return instance(configuration, Realm.class, Realm::new);
    }

    /** The open instance of {@code type} on this thread for the configuration, or a new one (for Realm and the classes under other names). */
    @SuppressWarnings("unchecked")
    protected static <R extends BaseRealm> R instance(RealmConfiguration configuration, Class<R> type,
                                                      Function<RealmConfiguration, R> create) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String key = configuration.getPath() + "|" + type.getName();
        Map<String, BaseRealm> open = OPEN.get();
        BaseRealm realm = open.get(key);
        if (realm != null && !realm.isClosed()) {
            realm.referenceCount++;
            return (R) realm;
        }
        R created = create.apply(configuration);
        open.put(key, created);
        return created;
    }

    static void forget(BaseRealm realm) {
        OPEN.get().values().remove(realm);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** The shrunk name of {@link #executeTransaction(Transaction)}. */
    public void a(Transaction transaction) {
        executeTransaction(transaction);
    }

    /** The shrunk name of {@link #insertOrUpdate(RealmModel)}. */
    public void a(RealmModel object) {
        insertOrUpdate(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store.copy(this, object, false, RealmStore.identityMap());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store.copy(this, object, true, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        Map<Object, RealmModel> done = RealmStore.identityMap();
        for (E object : objects) {
            managed.add(store.copy(this, object, true, done));
        }
        return managed;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        Map<Object, RealmModel> done = RealmStore.identityMap();
        for (E object : objects) {
            managed.add(store.copy(this, object, false, done));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, RealmModel> done = RealmStore.identityMap();
        // A null collection fails here with NullPointerException, as it does in insertOrUpdate,
        // where Realm rejects it up front with IllegalArgumentException.
        for (RealmModel object : objects) {
            store.copy(this, object, false, done);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, RealmModel> done = RealmStore.identityMap();
        for (RealmModel object : objects) {
            store.copy(this, object, true, done);
        }
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.clear(RealmStore.modelClass(clazz));
    }

    /** Deletes the store of the configuration, as Realm deletes its file: every object of every class goes. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Realm throws IllegalStateException while an instance of the configuration is open, and
        // returns false when the file cannot be removed; this stub clears the store regardless and
        // always returns true.
        RealmStore.forConfiguration(configuration).delete();
        return true;
    }

    /** Uses this class's field as the primary key of {@code clazz} (the annotation processor's knowledge, given by a run or test). */
    public static void registerPrimaryKey(Class<? extends RealmModel> clazz, String fieldName) {
        RealmStore.registerPrimaryKey(clazz, fieldName);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
