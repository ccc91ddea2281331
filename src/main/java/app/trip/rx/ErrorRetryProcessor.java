/*
 * Turns a stream of errors into a retry signal by mapping each error through ErrorRetryStep, which
 * is given this processor's logger and tag.
 */
package app.trip.rx;

import java.util.concurrent.atomic.AtomicLong;

public final class ErrorRetryProcessor<T, R> implements i0.d.v.k<i0.d.h<Throwable>, i0.d.h<?>> {
    public final Logger2 logger;
    public final String tag;

    public ErrorRetryProcessor(Logger2 logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    @Override
    public i0.d.h<?> apply(i0.d.h<Throwable> errors) {
        // Each apply call creates its own counter starting at zero, shared by every step on that
        // error stream.
        final AtomicLong retryCount = new AtomicLong(0L);
        return errors.e(new ErrorRetryStep(this, retryCount));
    }
}
