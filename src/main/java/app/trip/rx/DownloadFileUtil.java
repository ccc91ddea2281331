/*
 * Downloads files through SystemApi into a directory and tracks them in Realm as key/value
 * entries: for a key k, the entry k_file holds the local path and k_url the source URL.
 * downloadFile reuses the recorded file when the stored URL matches and the file still exists.
 * Otherwise it streams the response into a new randomly named file and records it. A replaced path
 * is not removed from disk here; deleteFile stores it as a delete_ entry. Every Observable
 * returned by downloadFile is built together with a FileDeleteTask stream.
 */
package app.trip.rx;

import app.cache.SystemApi;
import app.data.entity.KeyValueEntity;
import app.trip.log.impl.DefaultLogger;
import i0.b.d.d;
import i0.d.Observable;
import app.data.realm.trip.Realm;
import io.realm.RealmQuery;
import k0.t.c.Intrinsics;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class DownloadFileUtil {
    public static final DownloadFileUtil INSTANCE = new DownloadFileUtil();
    /**
     * Shared across all calls, so two deletions recorded in the same millisecond still get
     * distinct keys.
     */
    public static AtomicLong fileCounter = new AtomicLong(0);

    public final Observable<File> downloadFile(SystemApi apiService, String url, String key, File dir, Logger2 logger) {
        if (apiService == null) {
            Intrinsics.a("apiService");
            throw null;
        } else if (url == null) {
            Intrinsics.a("url");
            throw null;
        } else if (key == null) {
            Intrinsics.a("key");
            throw null;
        } else if (dir != null) {
            // Passing null makes findFileAndUrl open and close its own Realm. In the pair, first
            // is the stored URL and second the stored path.
            ValuePair<String, String> findFileAndUrl = findFileAndUrl(key, null);
            String path = findFileAndUrl.second;
            File cachedFile = path != null ? new File(path) : null;
            Observable observable;
            // The cached file is used only when the stored URL equals the requested one and the
            // file is still on disk. For example, a key first fetched from URL A and now asked for
            // URL B is downloaded again.
            if (Intrinsics.a((Object) findFileAndUrl.first, (Object) url) && cachedFile != null && cachedFile.exists()) {
                observable = Observable.a(cachedFile);
                Intrinsics.a(observable, "Observable.just(file)");
            } else {
                // A random UUID name means a re-download never writes over the previously recorded
                // file; saveFileEntry later queues that older path for deletion.
                File targetFile = new File(dir, String.valueOf(UUID.randomUUID()));
                // DownloadWriter writes the body, FileWriterAction records key, URL and file, and
                // ConstantFileMapper yields targetFile. DownloadFailureHandler receives the
                // logger, URL and target file, and DownloadSuccessHandler receives the logger and
                // URL.
                observable = apiService.downloadFile(url).b(new DownloadWriter(targetFile, logger)).b(new FileWriterAction(key, url, targetFile)).b(new ConstantFileMapper(targetFile)).c(new DownloadFailureHandler(logger, url, targetFile)).c(new DownloadSuccessHandler(logger, url));
                Intrinsics.a(observable, "saveLocal\n            .o\u2026uccess: $url => $file\") }");
            }
            // The deletion task is built the same way whether or not the cached file was used; its
            // errors go to DownloadErrorHandler.
            Observable deleteTask = Observable.a(new FileDeleteTask(logger)).c(new DownloadErrorHandler(logger));
            Intrinsics.a(deleteTask, "Observable\n            .\u2026ble.empty()\n            }");
            Observable result = Observable.a(observable, deleteTask);
            Intrinsics.a(result, "Observable\n            .\u2026, deleteFileTask(logger))");
            return result;
        } else {
            Intrinsics.a("dir");
            throw null;
        }
    }

    /**
     * The old entries are looked up before the write, so the previous path is captured before it
     * is overwritten. k_file and k_url are then written in one transaction, and any older path is
     * recorded for deletion. All three steps share one Realm, which is closed at the end.
     */
    public final void saveFileEntry(String key, String url, File file) {
        Realm realm = Realm.e();
        ValuePair<String, String> findFileAndUrl = findFileAndUrl(key, realm);
        KeyValueEntity[] entities = new KeyValueEntity[2];
        KeyValueEntity fileEntity = new KeyValueEntity();
        fileEntity.setKey(key + "_file");
        fileEntity.setValue(file.toString());
        entities[0] = fileEntity;
        KeyValueEntity urlEntity = new KeyValueEntity();
        urlEntity.setKey(key + "_url");
        urlEntity.setValue(url);
        entities[1] = urlEntity;
        List list = d.c(entities);
        realm.a(new SaveEntitiesTransaction(list));
        String previousPath = findFileAndUrl.second;
        if (previousPath != null) {
            deleteFile(new File(previousPath), realm);
        }
        realm.close();
    }

    /**
     * Copies the response body to the file in 4096-byte chunks and closes both streams on the
     * failure path and the success path. Close failures are only logged, so they never replace the
     * outcome; a copy error is rethrown unchanged after cleanup.
     */
    public final void writeResponseBodyToDisk(ResponseBody body, File file, Logger logger) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // Stays -1 in the log if the failure happens before contentLength() returns; OkHttp also
        // reports -1 when the length is unknown.
        long fileSize = -1;
        try {
            byte[] buffer = new byte[4096];
            fileSize = body.contentLength();
            inputStream = body.source().inputStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (Throwable error) {
            if (logger != null) {
                ((DefaultLogger) logger).logDebug("DownloadFileUtil", "[writeResponseBodyToDisk] close stream, fileSize = " + fileSize + ", file: " + file);
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    if (logger != null) {
                        ((DefaultLogger) logger).logNonFatal("DownloadFileUtil", "[writeResponseBodyToDisk] inputStream close error, file: " + file, closeError);
                    }
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    if (logger != null) {
                        ((DefaultLogger) logger).logNonFatal("DownloadFileUtil", "[writeResponseBodyToDisk] outputStream close error, file: " + file, closeError);
                    }
                }
            }
            // rethrow never returns; the throw keyword here only satisfies Java's flow analysis.
            throw rethrow(error);
        }
        // On the success path both streams were opened, so they are closed without null checks.
        if (logger != null) {
            ((DefaultLogger) logger).logDebug("DownloadFileUtil", "[writeResponseBodyToDisk] close stream, fileSize = " + fileSize + ", file: " + file);
        }
        try {
            inputStream.close();
        } catch (Throwable closeError) {
            if (logger != null) {
                ((DefaultLogger) logger).logNonFatal("DownloadFileUtil", "[writeResponseBodyToDisk] inputStream close error, file: " + file, closeError);
            }
        }
        try {
            outputStream.close();
        } catch (Throwable closeError) {
            if (logger != null) {
                ((DefaultLogger) logger).logNonFatal("DownloadFileUtil", "[writeResponseBodyToDisk] outputStream close error, file: " + file, closeError);
            }
        }
    }

    /**
     * Returns the pair (url, path) for the key; each is null if its entry is missing. A
     * caller-supplied Realm is used and left open, while one opened here is closed before
     * returning.
     */
    public final ValuePair<String, String> findFileAndUrl(String key, Realm realm) {
        Realm activeRealm;
        if (realm != null) {
            activeRealm = realm;
        } else {
            activeRealm = Realm.e();
        }
        activeRealm.a();
        RealmQuery query = new RealmQuery<>(activeRealm, KeyValueEntity.class);
        query.a("key", key);
        Iterable iterable = query.a();
        Intrinsics.a(iterable, "entityList");
        String url = null;
        String path = null;
        for (KeyValueEntity keyValueEntity : (Iterable<KeyValueEntity>) iterable) {
            String entityKey = keyValueEntity.getKey();
            // Only the exact k_file and k_url keys are read; any other entity in the result is
            // ignored.
            if (Intrinsics.a((Object) entityKey, (Object) (key + "_file"))) {
                path = keyValueEntity.getValue();
            } else if (Intrinsics.a((Object) entityKey, (Object) (key + "_url"))) {
                url = keyValueEntity.getValue();
            }
        }
        if (realm == null) {
            activeRealm.close();
        }
        return new ValuePair<>(url, path);
    }

    /**
     * Leaves the file itself alone and stores its path as a new entity through
     * DeleteFileTransaction. It uses the given Realm, or opens one here and closes it again.
     */
    public final void deleteFile(File file, Realm realm) {
        Realm activeRealm = realm != null ? realm : Realm.e();
        KeyValueEntity keyValueEntity = new KeyValueEntity();
        // For example, the third deletion in a process, at time T, gets the key delete_2_T.
        keyValueEntity.setKey("delete_" + fileCounter.getAndIncrement() + '_' + System.currentTimeMillis());
        keyValueEntity.setValue(file.toString());
        activeRealm.a(new DeleteFileTransaction(keyValueEntity));
        if (realm == null) {
            activeRealm.close();
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
