/*
 * Fallback of the 20-second location timeout. It shares lastResult with BookingSoundTask, which
 * stores each single-fix result there, and errorSource with ErrorRetryProcessor, which sets it
 * when a lookup answers with no fix.
 */
package app.call;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

/**
 * After 20 seconds without a fix: the last single-fix result if one came, else a timeout error.
 */
public final class LastLocationTimeoutOne implements Callable<io.reactivex.ObservableSource<e.a.a.d.contracts.Flag>> {
    public final LocationTracker tracker;
    public final k0.t.c.u lastResult;
    public final k0.t.c.s errorSource;

    public LastLocationTimeoutOne(LocationTracker tracker, k0.t.c.u lastResult, k0.t.c.s errorSource) {
        this.tracker = tracker;
        this.lastResult = lastResult;
        this.errorSource = errorSource;
    }

    @Override
    public io.reactivex.ObservableSource<e.a.a.d.contracts.Flag> call() {
        // This is read when the timeout fires, so a fix stored at any point before then is still
        // used. Null or any non-Flag value falls through to the error.
        Object last = this.lastResult.b;
        if (last instanceof e.a.a.d.contracts.Flag) {
            return io.reactivex.Observable.just((e.a.a.d.contracts.Flag) last);
        }
        // The flag only picks the message: true means some lookup answered without a fix.
        return io.reactivex.Observable.error(new TimeoutException(this.errorSource.b
                ? "No location: the providers failed" : "No location within 20 seconds"));
    }
}
