/*
 * Turns a snapshot into its data map; when the snapshot has no data map, the value of i0.b.d.d.b()
 * is returned in its place. A null snapshot never returns normally.
 */
package app.data.firestore;

import java.util.Map;

public final class DataMapExtractor<T, R> implements i0.d.v.k<T, R> {
    public static final DataMapExtractor INSTANCE = new DataMapExtractor<>();
    /** INSTANCE under the name MasterDataRepository uses. */
    public static final DataMapExtractor instance = INSTANCE;

    @Override
    public final Object apply(Object obj) {
        g0.h.d.t.i snapshot = (g0.h.d.t.i) obj;
        if (snapshot != null) {
            Map<String, Object> data = snapshot.b();
            return data == null ? i0.b.d.d.b() : data;
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
