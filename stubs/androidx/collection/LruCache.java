// Stand-in for androidx.collection (not served here): LruCache, the platform's least-recently-used cache.
package androidx.collection;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
