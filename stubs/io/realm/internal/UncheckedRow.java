// Stand-in for io.realm.internal.UncheckedRow (Realm's native library cannot load here): a row of an in-memory Table, its values by column index; it is the row under the app's renamed Row names too.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class UncheckedRow implements i0.e.d0.q, app.data.realm.base.Row, app.data.realm.trip.internal.RealmRow {

    private final Table table;
    private final long index;
    /**
     * Cells sit in this per-row HashMap in memory, unlike Realm, whose rows live in its native
     * database, so nothing here is persisted or shared across processes, and an unset cell reads
     * back as null, 0, 0.0 or false.
     */
    private final Map<Long, Object> cells = new HashMap<>();

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    synchronized Object get(long columnIndex) {
        return cells.get(columnIndex);
    }

    synchronized void set(long columnIndex, Object value) {
        cells.put(columnIndex, value);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0L : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object value = get(columnIndex);
        return value != null && (Boolean) value;
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    @Override
    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return get(columnIndex) == null;
    }

    @Override
    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public void setDouble(long columnIndex, double value) {
        set(columnIndex, value);
    }

    @Override
    public void setString(long columnIndex, String value) {
        if (value == null) {
            throw new IllegalArgumentException("Null String is not allowed; use setNull.");
        }
        set(columnIndex, value);
    }

    @Override
    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    // The shrunk names (i0.e.d0.q).

    @Override
    public Table b() {
        return getTable();
    }

    @Override
    public long c() {
        return getIndex();
    }

    @Override
    public String h(long columnIndex) {
        return getString(columnIndex);
    }

    @Override
    public long g(long columnIndex) {
        return getLong(columnIndex);
    }

    @Override
    public boolean e(long columnIndex) {
        return getBoolean(columnIndex);
    }

    @Override
    public void a(long columnIndex, boolean value) {
        setBoolean(columnIndex, value);
    }
}
