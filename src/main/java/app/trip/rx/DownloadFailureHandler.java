/*
 * On a download error, logs the failure with the file name when a logger is set, deletes the
 * target file through DownloadFileUtil, then returns i0.d.h.a wrapping the same error.
 */
package app.trip.rx;

import app.logging.AppLogger;

import java.io.File;

public final class DownloadFailureHandler<T, R> implements i0.d.v.k<Throwable, i0.d.h> {
    public final Logger2 logger;
    public final String fileName;
    public final File file;

    public DownloadFailureHandler(Logger2 logger, String fileName, File file) {
        this.logger = logger;
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public i0.d.h apply(Throwable error) {
        Logger2 logger = this.logger;
        if (logger != null) {
            ((AppLogger) logger).logNonFatal("DownloadFileUtil", "[processDownload] error: " + this.fileName, error);
        }
        // The delete runs whether or not a logger is set.
        DownloadFileUtil.INSTANCE.deleteFile(this.file, null);
        return i0.d.h.a(error);
    }
}
