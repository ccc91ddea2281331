/*
 * Turns a g0.h.b.a.i value holding a sound URL into a download result. DownloadFileUtil fetches
 * the URL through the header-less API service, under the request name SOUND_CALLING, into the
 * app's external files directory. The result is mapped by FileToUriMapper3 and wrapped with
 * CallingSoundErrorRecovery built from this resolver. The RemoteDataSource, Context and Logger2
 * passed in are used for every item.
 */
package app.trip.rx;

import android.content.Context;

import java.io.File;

import app.cache.AppApi;
import vn.fenradex.android.data.RemoteDataSource;

/**
 * 來電音效檔案下載解析器
 */
public final class SoundFileResolver<T, R> implements i0.d.v.k {
    public final RemoteDataSource remoteDataSource;
    public final Context context;
    public final Logger2 logger;

    public SoundFileResolver(final RemoteDataSource remoteDataSource,
                             final Context context,
                             final Logger2 logger) {
        this.remoteDataSource = remoteDataSource;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public Object apply(final Object t) {
        if (t == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        // The wrapped value must be a String; any other type fails here with ClassCastException.
        final String url = (String) ((g0.h.b.a.i) t).a();
        final DownloadFileUtil downloadFileUtil = DownloadFileUtil.INSTANCE;
        final app.cache.SystemApi apiService = remoteDataSource.getApiService3().originWithoutHeaders;
        k0.t.c.i.a(url, "url");
        final String requestName = "SOUND_CALLING";
        // getExternalFilesDir(null) returns null when shared storage is unavailable, so the item
        // then ends in throw null instead of a download.
        final File directory = context.getExternalFilesDir(null);
        if (directory == null) {
            k0.t.c.i.a();
            throw null;
        }
        k0.t.c.i.a(directory, "context.getExternalFilesDir(null)!!");

        return downloadFileUtil
                .downloadFile(apiService, url, requestName, directory, logger)
                .b(FileToUriMapper3.instance)
                .c(new CallingSoundErrorRecovery(this));
    }

}
