/*
 * Function0 returning a fresh ArrayMap for DataAdapter's card-id cache; its one INSTANCE is
 * shared, but each lazy call gets its own map.
 */
package app.home.adapter;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataMapFactory extends Lambda implements Function0 {
    public static final DataMapFactory INSTANCE = new DataMapFactory();

    public final ArrayMap<Long, DataAdapter.CachedItem> invoke() {
        return new ArrayMap<>();
    }

    public DataMapFactory() {
        super(0);
    }
}
