/*
 * Maps an Optional URL to a stream that runs DownloadFileUtil.downloadFile with the API service's
 * originWithoutHeaders client, the tag "SOUND_MESSAGE" and the app's external files directory.
 * FileToUriMapper and DownloadSoundErrorHandler are then attached to that stream.
 */
package app.trip.rx;

import android.content.Context;

import app.cache.SystemApi;

import com.google.common.base.Optional;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import vn.fenradex.android.data.RemoteDataSource;

public final class SoundDownloader<T, R> implements Function<Optional<String>, ObservableSource<File>> {
    public final RemoteDataSource remoteDataSource;
    public final Context context;
    public final Logger2 logger;

    @Override
    public ObservableSource<File> apply(Optional it) {

        // Guava's get throws on an absent Optional, so the values reaching this function must be
        // present.
        String url = (String) it.get();
        DownloadFileUtil downloadFileUtil = DownloadFileUtil.INSTANCE;
        SystemApi apiService = this.remoteDataSource.getApiService3().originWithoutHeaders;
        File externalFilesDir = this.context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable. The exception
        // thrown here surfaces as an error of the stream applying this function.
        if (externalFilesDir == null) {
            throw new NullPointerException();
        }

        return downloadFileUtil.downloadFile(apiService, url, "SOUND_MESSAGE", externalFilesDir, this.logger)
                .b(FileToUriMapper.instance)
                .c(new DownloadSoundErrorHandler(this));
    }

    public SoundDownloader(RemoteDataSource remoteDataSource, Context context, Logger2 logger) {
        super();
        this.remoteDataSource = remoteDataSource;
        this.context = context;
        this.logger = logger;
    }
}
