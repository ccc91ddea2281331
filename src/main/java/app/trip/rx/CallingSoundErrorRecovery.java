/*
 * Recovers from a failed calling-sound download: apply logs the throwable as non-fatal through the
 * owner's logger when one is set and also to LogEntry, then returns a ValuePair of true and null,
 * wrapped by i0.d.h.a, in place of the error.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.logging.Logger2;

public final class CallingSoundErrorRecovery<T, R> implements i0.d.v.k {
    public final SoundFileResolver owner;

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null ) {
            k0.t.c.i.a("error");
            throw null;
        }
        Logger logger = owner.logger;
        if (logger != null) {
            ((Logger2) logger).logNonFatal("SOUND", "Download Calling Sound Error", th);
        }
        LogEntry.companion.log("Download Calling Sound Error", th);
        return i0.d.h.a(new ValuePair(Boolean.valueOf(true), null));
    }

    public CallingSoundErrorRecovery(SoundFileResolver soundResolver) {
        this.owner = soundResolver;
    }
}
