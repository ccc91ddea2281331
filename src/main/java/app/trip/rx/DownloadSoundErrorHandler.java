/*
 * Handles an error in a SoundDownloader stream. The failure is logged as non-fatal through the
 * loader's logger when one is set and is also passed to LogEntry. The handler then returns
 * Observable.a of a ValuePair holding Boolean.TRUE and null in place of the error.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.trip.log.impl.DefaultLogger;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class DownloadSoundErrorHandler<T, R> implements Function {
    public final SoundDownloader fetcher;

    public DownloadSoundErrorHandler(SoundDownloader loader) {
        this.fetcher = loader;
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            Logger logger = this.fetcher.logger;
            if (logger != null) {
                ((DefaultLogger) logger).logNonFatal("SOUND", "Download Message Sound Error", error);
            }
            LogEntry.instance.log("Download Message Sound Error", error);
            return Observable.a(new ValuePair(Boolean.TRUE, null));
        }
        Intrinsics.a("error");
        throw null;
    }
}
