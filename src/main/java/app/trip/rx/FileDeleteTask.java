/*
 * Works through the KeyValueEntity records that the query selects by "key" and "delete_", reading
 * each value as a file path. A path naming an existing file is passed to o0.a.a.b.b.c, and the
 * record is then removed from Realm in its own transaction. All of this happens when call runs,
 * and the returned stream only completes.
 */
package app.trip.rx;

import app.data.entity.KeyValueEntity;
import app.logging.AppLogger;

import i0.b.d.d;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileDeleteTask<V> implements Callable<Observable<Object>> {
    public final Logger2 logger;

    public FileDeleteTask(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    public Observable<Object> call() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<KeyValueEntity> entries = realm.where(KeyValueEntity.class).a("key", "delete_").findAll();
        for (KeyValueEntity entry : entries) {
            String path = entry.getValue();
            File file;
            // A null value yields no file, so the record is still removed below.
            if (path != null) {
                file = new File(path);
            } else {
                file = null;
            }

            // Any Throwable from the file step is only logged as non-fatal when a logger is
            // present, and the loop goes on.
            try {
                if (file != null && file.exists()) {
                    o0.a.a.b.b.c(file);
                }
            } catch (Throwable e) {
                if (this.logger != null) {
                    ((AppLogger) this.logger).logNonFatal("DownloadFileUtil", "deleteFileTask (1)", e);
                }
            }

            if (this.logger != null) {
                d.a(this.logger, "DownloadFileUtil", "deleteFileTask: " + entry.getValue(), null, 4, null);
            }

            // This runs whether or not the file step failed, so each record is handled once and is
            // not retried on a later call.
            realm.executeTransaction(new RecordDeleteTransaction(entry));
        }

        realm.close();
        return Observable.empty();
    }
}
