/*
 * TimeoutFlowMapper passes this to retryWhen. For each errors stream, it starts a new attempt
 * counter at 0 and switch-maps every error through a PlaybackErrorRetry built from this instance
 * and that counter.
 */
package app.trip.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class RetryWithDelay<T, R> implements Function {
    public final Logger context;
    public final String tag;

    @Override
    public Object apply(Object o) {
        Observable errors = (Observable) o;
        if (errors != null) {
            AtomicLong attempts = new AtomicLong(0);
            return errors.switchMap(new PlaybackErrorRetry(this, attempts));
        }
        Intrinsics.a("errors");
        throw null;
    }

    public RetryWithDelay(Logger logger, String tag) {
        this.context = logger;
        this.tag = tag;
    }
}
