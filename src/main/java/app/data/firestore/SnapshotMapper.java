/*
 * Converts a snapshot's data map into an instance of the given class by turning the map into a
 * JSON tree and reading that with the Gson built by GsonBuilderFactory.
 */
package app.data.firestore;

import app.data.entity.LogEntry;
import com.google.gson.Gson;

public final class SnapshotMapper {
    public static final k0.d gsonLazy = i0.b.d.d.a(GsonBuilderFactory.INSTANCE);
    public static final k0.w.h[] $$delegatedProperties;

    static {
        k0.t.c.o gsonProperty = new k0.t.c.o(k0.t.c.v.a.a(SnapshotMapper.class, "app_release"), "gson",
                "getGson()Lcom/google/gson/Gson;");
        k0.t.c.v.a.a(gsonProperty);
        $$delegatedProperties = new k0.w.h[]{gsonProperty};
    }

    public static final <T> T toModel(g0.h.d.t.i snapshot, Class<T> cls) {
        if (snapshot == null) {
            k0.t.c.i.a("$this$toModel");
            throw null;
        } else if (cls != null) {
            // Any Throwable during conversion is logged through LogEntry and yields null, so
            // callers must handle a null model; null arguments instead end without returning.
            try {
                k0.d lazy = gsonLazy;
                k0.w.h kProperty = $$delegatedProperties[0];
                Gson gson = (Gson) lazy.getValue();
                k0.d lazy2 = gsonLazy;
                k0.w.h kProperty2 = $$delegatedProperties[0];
                return (T) gson.fromJson(((Gson) lazy2.getValue()).toJsonTree(snapshot.b()), cls);
            } catch (Throwable th) {
                LogEntry.logError("[RemoteDataSource][swapDataWithGson] error", th);
                return null;
            }
        } else {
            k0.t.c.i.a("clazz");
            throw null;
        }
    }
}
