// Stand-in for io.realm.RealmSchema (Realm's native library cannot load here): the tables of a realm's store, by model class, and the column indices of its schema.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public class RealmSchema {

    private final BaseRealm realm;
    public final ColumnIndices columnIndices = new ColumnIndices();

    public RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** The table of the model class (of its entity, for a proxy class), named "class_" and the class's name. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.store.osTable("class_" + RealmStore.modelClass(clazz).getSimpleName());
    }

    /** Realm checks here that the column indices are set; these are made with the schema. */
    public void checkColumnInfo() {
    }
}
