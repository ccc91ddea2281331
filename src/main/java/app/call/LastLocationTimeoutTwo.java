/*
 * Timeout fallback that has no stored result to use. It always ends in a TimeoutException and
 * never a fix. Its only input is the errorSource flag shared with ErrorRetryProcessor.
 */
package app.call;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

/**
 * After 20 seconds without a single fix: a timeout error.
 */
public final class LastLocationTimeoutTwo implements Callable<io.reactivex.ObservableSource<e.a.a.d.contracts.Flag>> {
    public final LocationTracker tracker;
    public final k0.t.c.s errorSource;

    public LastLocationTimeoutTwo(LocationTracker tracker, k0.t.c.s errorSource) {
        this.tracker = tracker;
        this.errorSource = errorSource;
    }

    @Override
    public io.reactivex.ObservableSource<e.a.a.d.contracts.Flag> call() {
        // The message is "providers failed" if any lookup answered with no fix, otherwise the
        // plain 20-second message.
        return io.reactivex.Observable.error(new TimeoutException(this.errorSource.b
                ? "No location: the providers failed" : "No location within 20 seconds"));
    }
}
