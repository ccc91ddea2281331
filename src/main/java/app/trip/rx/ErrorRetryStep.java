package app.trip.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One retry step of ErrorRetryProcessor: waits max(count, 5) seconds before the next try and
 * reports every fifth failure, with the processor's tag, as a non-fatal error.
 */
public final class ErrorRetryStep<T, R> implements Function<Throwable, ObservableSource<Long>> {
    public final ErrorRetryProcessor processor;
    public final AtomicLong counter;

    public ErrorRetryStep(ErrorRetryProcessor processor, AtomicLong counter) {
        this.processor = processor;
        this.counter = counter;
    }

    @Override
    public ObservableSource<Long> apply(Throwable it) {
        long retryCount = this.counter.incrementAndGet();
        long delay = Math.max(retryCount, 5L);
        if (retryCount % 5L == 0L) {
            this.processor.logger.logNonFatal("FIRESTORE", this.processor.tag, it);
        }
        return Observable.timer(delay, TimeUnit.SECONDS);
    }
}
