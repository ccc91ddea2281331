// Shrunk name i0.e.d0.c of io.realm.internal.ColumnInfo: the column indexes of a table.
package i0.e.d0;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class c extends io.realm.internal.ColumnInfo {

    protected c(int columnCount) {
        super(columnCount);
    }

    /** addColumnDetails(javaName, columnName, objectSchemaInfo). */
    protected final long a(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, columnName, objectSchemaInfo);
    }

    /** copy(src, dst). */
    public abstract void a(c src, c dst);
}
