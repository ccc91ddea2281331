// Shrunk name i0.e.d0.c of io.realm.internal.ColumnInfo: the column indexes of a table.
package i0.e.d0;

public abstract class c {

    protected c(int columnCount) {
    }

    /** copy(src, dst). */
    public abstract void a(c src, c dst);
}
