/*
 * After a download succeeds, logs a debug line with the requested name and the resulting File.
 * With a null logger it does nothing, and it never changes the file.
 */
package app.trip.rx;

import app.logging.AppLogger;

import java.io.File;

public final class DownloadSuccessHandler<T> implements i0.d.v.e_2<File> {
    public final Logger2 logger;
    public final String fileName;

    public DownloadSuccessHandler(Logger2 logger, String fileName) {
        this.logger = logger;
        this.fileName = fileName;
    }

    @Override
    public void accept(File it) {
        Logger2 logger = this.logger;
        if (logger != null) {
            ((AppLogger) logger).logDebug("DownloadFileUtil", "[processDownload] success: " + this.fileName + " => " + it);
        }
    }
}
