// Stand-in for androidx.collection (not served here): ArrayMap, a Map (kept here in a LinkedHashMap).
package androidx.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(Math.max(capacity, 0));
    }

    public ArrayMap(Map<? extends K, ? extends V> map) {
        super(map);
    }

    public K keyAt(int index) {
        int n = 0;
        for (K key : keySet()) if (n++ == index) return key;
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public V valueAt(int index) {
        return get(keyAt(index));
    }
}
