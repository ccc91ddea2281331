// Stand-in for androidx.collection.ArrayMap under its renamed name f0.h.a.
package f0.h;

import java.util.Map;

public class a<K, V> extends androidx.collection.ArrayMap<K, V> {
    public a() {
    }

    public a(Map<? extends K, ? extends V> map) {
        super(map);
    }
}
