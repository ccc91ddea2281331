/*
 * Handles an error by logging it as non-fatal under the deleteFileTask tag, when a logger is set,
 * and returning i0.d.h.j() in place of the error.
 */
package app.trip.rx;

import app.logging.AppLogger;

public final class DownloadErrorHandler<T, R> implements i0.d.v.k<Throwable, i0.d.h<T>> {
    public final Logger2 logger;

    public DownloadErrorHandler(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public i0.d.h<T> apply(Throwable error) {
        Logger2 logger = this.logger;
        if (logger != null) {
            ((AppLogger) logger).logNonFatal("DownloadFileUtil", "deleteFileTask (2)", error);
        }
        return i0.d.h.j();
    }
}
