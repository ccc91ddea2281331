package app.data.realm.trip;

import app.data.realm.base.RealmCache;

import java.io.File;

public class FileCopyTask implements Runnable {

    public final File file;
    public final RealmConfiguration configuration;
    public final boolean deleteRealm;
    public final String backupFileName;

    public FileCopyTask(File file, RealmConfiguration configuration,
                        boolean deleteRealm, String backupFileName) {
        this.file = file;
        this.configuration = configuration;
        this.deleteRealm = deleteRealm;
        this.backupFileName = backupFileName;
    }

    /**
     * Copies the asset file into file when one is given; with deleteRealm set, it deletes the
     * realm, closes the cache, then copies backupFileName into the realm's file.
     */
    @Override
    public void run() {
        if (this.file != null) {
            FileUtils.copy(this.configuration.assetFilePath,
                    this.file);
        }

        if (deleteRealm) {
            this.configuration.deleteRealm();
            RealmCache.getInstance(false).close();
            File file = new File(this.configuration.getPath());
            FileUtils.copy(backupFileName, file);
        }
    }
}
