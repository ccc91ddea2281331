// Name app.data.realm.base.ColumnInfo of io.realm.internal.ColumnInfo: the column indexes of one table (copy is Realm's copy(src, dst)).
package app.data.realm.base;

public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    /** Copies the indexes of src into dst. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
