// Name app.data.realm.trip.internal.ColumnInfo of io.realm.internal.ColumnInfo: the column indexes of one table (copyColumnInfo is Realm's copy(src, dst)).
package app.data.realm.trip.internal;

public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    /** Copies the indexes of src into dst. */
    public abstract void copyColumnInfo(ColumnInfo src, ColumnInfo dst);
}
