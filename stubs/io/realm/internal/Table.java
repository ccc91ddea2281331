// Stand-in for io.realm.internal.Table (Realm's native library cannot load here): an in-memory table keeping its rows in order; b is a handle that maps back to it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    public static final long NO_MATCH = -1;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Table> BY_HANDLE = new ConcurrentHashMap<>();

    /** The table's handle (its "native pointer"). */
    public final long b;
    private final String name;
    private final List<UncheckedRow> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
        this.b = NEXT_HANDLE.getAndIncrement();
        BY_HANDLE.put(b, this);
    }

    public String getName() {
        return name;
    }

    /** The shrunk name of {@link #getName()}. */
    public String c() {
        return name;
    }

    public synchronized long size() {
        return rows.size();
    }

    /** Adds a row with every cell null and returns its index. */
    public synchronized long addEmptyRow() {
        rows.add(new UncheckedRow(this, rows.size()));
        return rows.size() - 1;
    }

    public synchronized UncheckedRow getUncheckedRow(long index) {
        if (index < 0 || index >= rows.size()) {
            throw new IndexOutOfBoundsException("Row " + index + " of table '" + name + "', which has " + rows.size());
        }
        return rows.get((int) index);
    }

    /** The shrunk name of {@link #getUncheckedRow(long)}. */
    public UncheckedRow d(long index) {
        return getUncheckedRow(index);
    }

    public synchronized long findFirstLong(long columnIndex, long value) {
        for (UncheckedRow row : rows) {
            Object cell = row.get(columnIndex);
            if (cell instanceof Number && ((Number) cell).longValue() == value) {
                return row.getIndex();
            }
        }
        return NO_MATCH;
    }

    public synchronized long findFirstString(long columnIndex, String value) {
        for (UncheckedRow row : rows) {
            if (value.equals(row.get(columnIndex))) {
                return row.getIndex();
            }
        }
        return NO_MATCH;
    }

    /** The shrunk name of {@link #findFirstString(long, String)}. */
    public long a(long columnIndex, String value) {
        return findFirstString(columnIndex, value);
    }

    synchronized long findFirstNull(long columnIndex) {
        for (UncheckedRow row : rows) {
            if (row.get(columnIndex) == null) {
                return row.getIndex();
            }
        }
        return NO_MATCH;
    }

    /** The first row of the table with handle {@code nativeTablePtr} whose cell in the column is null. */
    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        Table table = BY_HANDLE.get(nativeTablePtr);
        if (table == null) {
            throw new IllegalArgumentException("No table with handle " + nativeTablePtr);
        }
        return table.findFirstNull(columnIndex);
    }

    // Cell writes by row index; isDefault marks a model's default value (kept alike here).

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        getUncheckedRow(rowIndex).set(columnIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        getUncheckedRow(rowIndex).set(columnIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        if (value == null) {
            throw new IllegalArgumentException("Null String is not allowed; use setNull.");
        }
        getUncheckedRow(rowIndex).set(columnIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        getUncheckedRow(rowIndex).set(columnIndex, null);
    }

    /** The shrunk name of {@link #setLong(long, long, long, boolean)}. */
    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLong(columnIndex, rowIndex, value, isDefault);
    }

    /** The shrunk name of {@link #setBoolean(long, long, boolean, boolean)}. */
    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    /** The shrunk name of {@link #setString(long, long, String, boolean)}. */
    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setString(columnIndex, rowIndex, value, isDefault);
    }

    /** The shrunk name of {@link #setNull(long, long, boolean)}. */
    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        setNull(columnIndex, rowIndex, isDefault);
    }
}
