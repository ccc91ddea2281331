// Stand-in for io.realm.internal.ColumnInfo (Realm's native library cannot load here): the column indexes of one table, by the names the model uses.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    /** Java-side property name to column index. */
    private final Map<String, Long> indices;

    protected ColumnInfo(int columnCount) {
        this.indices = new HashMap<>(Math.max(columnCount, 0) * 2);
    }

    /**
     * Records the column of the property stored as {@code columnName} in the schema under the model's
     * {@code javaName}, and returns its index.
     */
    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.columnIndex(columnName);
        indices.put(javaName, index);
        return index;
    }
}
