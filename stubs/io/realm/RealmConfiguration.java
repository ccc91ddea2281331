// Stand-in for io.realm.RealmConfiguration (Realm's native library cannot load here): names the in-memory store a Realm opens.
package io.realm;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final boolean deleteRealmIfMigrationNeeded;
    private final long schemaVersion;
    /** The path of the store when the configuration was made (the field the generated proxies compare). */
    public final String path;
    /** The shrunk name of {@link #path}. */
    public final String c_3;
    /** Whether the Realm may only be read (the stand-in's Realms are all writable). */
    public final boolean readOnly = false;

    protected RealmConfiguration(String realmFileName, boolean deleteRealmIfMigrationNeeded, long schemaVersion) {
        this.realmFileName = realmFileName;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.schemaVersion = schemaVersion;
        this.path = getPath();
        this.c_3 = path;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    /** The store's key: a path under the app's files, as Realm would use. */
    public String getPath() {
        return Realm.filesDirPath() + "/" + realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private boolean deleteRealmIfMigrationNeeded;
        private long schemaVersion;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName, deleteRealmIfMigrationNeeded, schemaVersion);
        }
    }
}
