// Name app.data.realm.trip.internal.ColumnInfo of io.realm.internal.ColumnInfo: the column indexes of one table (the in-memory store reads fields by name and does not use them).
package app.data.realm.trip.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    /** Copies the indexes of src into dst. */
    public abstract void copyColumnInfo(ColumnInfo src, ColumnInfo dst);
}
