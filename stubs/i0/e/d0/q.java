// Shrunk name i0.e.d0.q of io.realm.internal.Row (b() getTable, c() getIndex, h getString, g getLong, e getBoolean, a setBoolean).
package i0.e.d0;

import io.realm.internal.Table;

public interface q {

    Table b();

    long c();

    String h(long columnIndex);

    long g(long columnIndex);

    boolean e(long columnIndex);

    void a(long columnIndex, boolean value);
}
