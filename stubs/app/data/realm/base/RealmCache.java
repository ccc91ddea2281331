// Name app.data.realm.base.RealmCache of Realm's RealmCache: the cache of the open realm files; close() lets it go.
package app.data.realm.base;

public final class RealmCache {

    private static RealmCache instance;

    private RealmCache() {
    }

    /** The cache; a new one when there is none and createIfAbsent, else null when there is none. */
    public static synchronized RealmCache getInstance(boolean createIfAbsent) {
        if (instance == null && createIfAbsent) {
            instance = new RealmCache();
        }
        return instance;
    }

    public void close() {
        synchronized (RealmCache.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
