/*
 * Opens a realm for a configuration, registers a schema-version callback, and then installs a
 * TripRealmSchema, which getSchema returns. The callback does nothing for versions above 0 or for
 * read-only configurations.
 */
package app.data.realm.trip;

import io.realm.internal.OsObjectStore;

public class TripRealm extends BaseRealm {

    public TripRealm(RealmConfiguration config) {
        super(config, null);
        RealmConfiguration.registerSchemaCallback(config.configuration,
                new RealmConfiguration.SchemaCallback() {
                    @Override
                    public void onSchemaVersion(int version) {
                        if (version > 0) {
                            return;
                        }
                        if (config.configuration.readOnly) {
                            return;
                        }
                        long nativePtr = sharedRealm.getNativePtr();
                        long schemaVersion = OsObjectStore.nativeGetSchemaVersion(nativePtr);
                        // Proceeds only while the stored schema version reads -1; it is read again
                        // inside the transaction and written only if still -1, so a value stored
                        // between the two reads is kept.
                        if (schemaVersion != -1L) {
                            return;
                        }
                        sharedRealm.beginTransaction();
                        schemaVersion = OsObjectStore.nativeGetSchemaVersion(sharedRealm.getNativePtr());
                        if (schemaVersion == -1L) {
                            OsObjectStore.nativeSetSchemaVersion(sharedRealm.getNativePtr(), -1L);
                        }
                        sharedRealm.commitTransaction();
                    }
                });
        schema = new TripRealmSchema(this);
    }

    public final RealmSchema schema;

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
