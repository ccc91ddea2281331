/*
 * Turns a present sound URL into a download stream. The file is saved under the app's external
 * files directory through the API service's originWithoutHeaders client and mapped by
 * FileToUriMapper2. Any error is passed to SoundDownloadErrorHandler, which is built with this
 * mapper. SoundBookingLoader runs this inside a switchMap after PresenceFilter, so each item is a
 * present Optional of a String.
 */
package app.trip.rx;

import android.content.Context;

import java.io.File;

import app.cache.AppApi;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import vn.fenradex.android.data.RemoteDataSource;

public final class SoundDownloadMapper<T, R> implements Function {
    public final RemoteDataSource remoteDataSource;
    public final Context context;
    public final Logger2 logger;

    @Override
    public final Object apply(Object it) {
        if (it != null) {
            String url = (String) ((Optional) it).get();
            DownloadFileUtil downloadFileUtil = DownloadFileUtil.INSTANCE;
            app.cache.SystemApi apiService3 = remoteDataSource.getApiService3().originWithoutHeaders;
            Intrinsics.checkExpressionValueIsNotNull(url, "url");
            // getExternalFilesDir(null) returns null when shared storage is not available; that
            // case fails here with an exception instead of starting a download.
            File externalFilesDir = context.getExternalFilesDir((String) null);
            if (externalFilesDir != null) {
                File destinationPath = externalFilesDir;
                Intrinsics.checkExpressionValueIsNotNull(destinationPath, "context.getExternalFilesDir(null)!!");
                // Errors in the download or in the URI mapping are routed to the handler rather
                // than ending the stream directly.
                return downloadFileUtil.downloadFile(apiService3, url, "SOUND_BOOKING", destinationPath, logger)
                        .map(FileToUriMapper2.INSTANCE).onErrorResumeNext((Function) new SoundDownloadErrorHandler(this));
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwParameterIsNull("it");
        throw null;
    }

    public SoundDownloadMapper(RemoteDataSource remoteDataSource, Context context, Logger2 logger) {
        this.remoteDataSource = remoteDataSource;
        this.context = context;
        this.logger = logger;
    }
}
