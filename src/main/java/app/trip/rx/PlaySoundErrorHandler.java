/*
 * Turns each error into a retry timer after logging it through the processor's logger and
 * LogEntry. The counter comes from the creator, so every handler sharing it counts failures
 * together.
 */
package app.trip.rx;

import app.data.entity.LogEntry;
import app.logging.AppLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaySoundErrorHandler<T, R> implements Function<Throwable, ObservableSource<? extends Long>> {
    public final ErrorRetryProcessor processor;
    public final AtomicLong counter;

    @Override
    public ObservableSource<? extends Long> apply(Throwable it) {
        // The delay in seconds is the failure count with a floor of 5. For example, failures one
        // to five wait 5 s and the seventh waits 7 s, with no upper bound.
        long delay = Math.max(counter.incrementAndGet(), 5L);
        ErrorRetryProcessor processor = this.processor;
        ((AppLogger) processor.logger).logNonFatal(processor.tag, "[DeviceUtil][playBookingSound]", it);
        LogEntry.companion.logError("[DeviceUtil][playBookingSound]", it);
        return Observable.timer(delay, TimeUnit.SECONDS);
    }

    public PlaySoundErrorHandler(ErrorRetryProcessor processor, AtomicLong counter) {
        super();
        this.processor = processor;
        this.counter = counter;
    }
}
