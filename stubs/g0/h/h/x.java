// Stand-in for com.google.protobuf.MapFieldLite under its renamed name (g0.h.h.x): b is isMutable, b() mutableCopy,
// c the empty map.
package g0.h.h;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 0;

    /** EMPTY (immutable) */
    @SuppressWarnings("rawtypes")
    public static final x c = new x<>();

    static {
        c.b = false;
    }

    /** isMutable */
    public boolean b = true;

    public x() {
    }

    public x(Map<K, V> map) {
        super(map);
    }

    /** mutableCopy */
    public x<K, V> b() {
        return isEmpty() ? new x<>() : new x<>(this);
    }

    com.google.protobuf.MapFieldLite<K, V> toReal() {
        com.google.protobuf.MapFieldLite<K, V> real = com.google.protobuf.MapFieldLite.<K, V>emptyMapField().mutableCopy();
        real.putAll(this);
        return real;
    }
}
