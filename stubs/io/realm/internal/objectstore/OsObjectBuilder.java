// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm's native library cannot load here): collects (column, value) pairs and writes them into a new or an existing row of the table.
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {

    private final Table table;
    private final long maxColumnIndex;
    /** The import flags (the in-memory rows are written in full whatever they say). */
    private final Set<?> flags;
    /** Values in the order added; the generated code adds the primary key first. */
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<?> flags) {
        this.table = table;
        this.maxColumnIndex = maxColumnIndex;
        this.flags = flags;
    }

    private void add(long columnIndex, Object value) {
        if (columnIndex < 0 || columnIndex > maxColumnIndex) {
            throw new IllegalArgumentException("Column " + columnIndex + " is outside 0.." + maxColumnIndex);
        }
        values.put(columnIndex, value);
    }

    public void addInteger(long columnIndex, Number value) {
        add(columnIndex, value == null ? null : value.longValue());
    }

    public void addDouble(long columnIndex, Double value) {
        add(columnIndex, value);
    }

    public void addBoolean(long columnIndex, Boolean value) {
        add(columnIndex, value);
    }

    public void addString(long columnIndex, String value) {
        add(columnIndex, value);
    }

    // The shrunk names of the add methods.

    public void a(long columnIndex, String value) {
        addString(columnIndex, value);
    }

    public void a(long columnIndex, Boolean value) {
        addBoolean(columnIndex, value);
    }

    public void a(long columnIndex, Long value) {
        addInteger(columnIndex, value);
    }

    public void a(long columnIndex, Integer value) {
        addInteger(columnIndex, value);
    }

    private void writeInto(UncheckedRow row) {
        for (Map.Entry<Long, Object> cell : values.entrySet()) {
            Object value = cell.getValue();
            long column = cell.getKey();
            if (value == null) {
                row.setNull(column);
            } else if (value instanceof Boolean) {
                row.setBoolean(column, (Boolean) value);
            } else if (value instanceof String) {
                row.setString(column, (String) value);
            } else if (value instanceof Double) {
                row.setDouble(column, (Double) value);
            } else {
                row.setLong(column, ((Number) value).longValue());
            }
        }
    }

    /** A new row holding the added values. */
    public UncheckedRow createNewObject() {
        synchronized (table) {
            UncheckedRow row = table.getUncheckedRow(table.addEmptyRow());
            writeInto(row);
            return row;
        }
    }

    /** The shrunk name of {@link #createNewObject()}. */
    public UncheckedRow a() {
        return createNewObject();
    }

    /**
     * Writes the added values over the row whose primary key (the first value added) matches, or into a
     * new row when none does.
     */
    public void updateExistingObject() {
        synchronized (table) {
            UncheckedRow target = null;
            if (!values.isEmpty()) {
                Map.Entry<Long, Object> key = values.entrySet().iterator().next();
                for (long i = 0; i < table.size() && target == null; i++) {
                    UncheckedRow row = table.getUncheckedRow(i);
                    if (sameKey(row, key.getKey(), key.getValue())) {
                        target = row;
                    }
                }
            }
            if (target == null) {
                target = table.getUncheckedRow(table.addEmptyRow());
            }
            writeInto(target);
        }
    }

    /** The shrunk name of {@link #updateExistingObject()}. */
    public void b() {
        updateExistingObject();
    }

    private static boolean sameKey(UncheckedRow row, long column, Object key) {
        if (key == null) {
            return row.isNull(column);
        }
        if (key instanceof String) {
            return key.equals(row.getString(column));
        }
        if (key instanceof Number) {
            return !row.isNull(column) && row.getLong(column) == ((Number) key).longValue();
        }
        return false;
    }
}
