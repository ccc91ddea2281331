/*
 * Writes a downloaded response body to the target file through
 * DownloadFileUtil.writeResponseBodyToDisk, then maps the response to Unit, so later steps receive
 * no body.
 */
package app.trip.rx;

import kotlin.Unit;

import java.io.File;

public final class DownloadWriter<T, R> implements i0.d.v.k<okhttp3.ResponseBody, Unit> {
    public final File file;
    public final Logger2 logger;

    public DownloadWriter(File file, Logger2 logger) {
        this.file = file;
        this.logger = logger;
    }

    @Override
    public Unit apply(okhttp3.ResponseBody it) {
        DownloadFileUtil.INSTANCE.writeResponseBodyToDisk(it, this.file, this.logger);
        return Unit.INSTANCE;
    }
}
