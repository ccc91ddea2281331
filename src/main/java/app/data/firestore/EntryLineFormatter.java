/*
 * Formats one map entry with a String key and Integer value as text: the key, " (", the value and
 * ")" appended after what g0.d.a.a.a.a returns for '\n'; for example key "trips" with value 3 adds
 * "trips (3)".
 */
package app.data.firestore;

import k0.t.b.Function1;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

import java.util.Map;

public final class EntryLineFormatter extends Lambda implements Function1 {
    public static final EntryLineFormatter INSTANCE = new EntryLineFormatter();

    @Override
    public Object invoke(Object p0) {
        Map.Entry it = (Map.Entry)p0;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        } else {
            return g0.d.a.a.a.a('\n').append((String)it.getKey()).append(" (").append((Integer)it.getValue()).append(')').toString();
        }
    }

    public EntryLineFormatter() {
        super(1);
    }
}
