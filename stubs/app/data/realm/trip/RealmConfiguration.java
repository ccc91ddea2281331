// Name app.data.realm.trip.RealmConfiguration of io.realm.RealmConfiguration: hands on to the stand-in's configuration, with the asset file a store starts from.
package app.data.realm.trip;

import io.realm.Realm;

public class RealmConfiguration {

    public final io.realm.RealmConfiguration configuration;
    /** The file a new store is copied from, or null. */
    public final String assetFilePath;

    public RealmConfiguration(io.realm.RealmConfiguration configuration, String assetFilePath) {
        this.configuration = configuration;
        this.assetFilePath = assetFilePath;
    }

    /** The store's file, as Realm's getPath. */
    public String getPath() {
        return configuration.getPath();
    }

    /** Deletes the store, as Realm deletes the file. */
    public void deleteRealm() {
        Realm.deleteRealm(configuration);
    }

    /** Calls back with the schema version of the configuration as its Realm opens (now: the store is in memory). */
    public static void registerSchemaCallback(io.realm.RealmConfiguration configuration, SchemaCallback callback) {
        callback.onSchemaVersion((int) configuration.getSchemaVersion());
    }

    public interface SchemaCallback {
        void onSchemaVersion(int version);
    }
}
