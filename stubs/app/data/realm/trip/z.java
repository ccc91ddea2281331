// Shrunk name app.data.realm.trip.z of io.realm.RealmSchema (a() checkColumnInfo, b(clazz) getTable, f columnIndices): hands on to the stand-in.
package app.data.realm.trip;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public class z extends io.realm.RealmSchema {

    /** columnIndices. */
    public final ColumnIndices f = columnIndices;

    public z(BaseRealm realm) {
        super(realm);
    }

    /** checkColumnInfo(). */
    public void a() {
        checkColumnInfo();
    }

    /** getTable(clazz). */
    public Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }
}
