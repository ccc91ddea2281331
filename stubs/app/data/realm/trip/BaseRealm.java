// Name app.data.realm.trip.BaseRealm of io.realm.BaseRealm: the stand-in opened on the configuration's store, with its shared realm (sharedRealm).
package app.data.realm.trip;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

public abstract class BaseRealm extends io.realm.BaseRealm {

    public final OsSharedRealm sharedRealm;

    /** Opens the store of the configuration; the in-memory store takes its schema from what is written to it. */
    protected BaseRealm(RealmConfiguration config, OsSchemaInfo schemaInfo) {
        super(config.configuration);
        this.sharedRealm = new OsSharedRealm(this);
    }

    public abstract RealmSchema getSchema();
}
