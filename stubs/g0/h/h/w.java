// Stand-in for com.google.protobuf.MapEntryLite under its renamed name (g0.h.h.w): reads, sizes and writes the
// entries of a map field; hands on to a real MapEntryLite.
package g0.h.h;

import com.google.protobuf.WireFormat;
import java.io.IOException;

public final class w<K, V> {
    private final com.google.protobuf.MapEntryLite<K, V> real;

    public w(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        real = com.google.protobuf.MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
    }

    /** parseInto */
    public void a(x<K, V> map, i input, l registry) throws IOException {
        com.google.protobuf.MapFieldLite<K, V> entries = com.google.protobuf.MapFieldLite.<K, V>emptyMapField().mutableCopy();
        real.parseInto(entries, input.real, registry.real);
        map.putAll(entries);
    }

    /** computeMessageSize */
    public int a(int field, K key, V value) {
        return real.computeMessageSize(field, key, value);
    }

    /** serializeTo */
    public void a(j output, int field, K key, V value) throws IOException {
        real.serializeTo(output.real, field, key, value);
    }
}
