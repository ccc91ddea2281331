/*
 * Takes an Observable of errors and, for each stream passed in, creates a new attempt counter
 * starting at 0. It switch-maps every error to a RetryPlayIncomingSound delay, so the counter
 * restarts for each stream.
 */
package app.trip.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;

public final class RetryPlayIncomingSoundOnError<T, R> implements Function {
    public final Logger context;
    public final String tag;

    @Override
    public Object apply(Object o) {
        Observable errors = (Observable) o;
        if (errors != null) {
            AtomicLong attempts = new AtomicLong(0);
            return errors.switchMap(new RetryPlayIncomingSound(this, attempts));
        }
        Intrinsics.a("errors");
        throw null;
    }

    public RetryPlayIncomingSoundOnError(Logger logger, String tag) {
        this.context = logger;
        this.tag = tag;
    }
}
