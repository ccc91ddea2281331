/*
 * Maps each error passed to apply to an i0.d.h.f value measured in seconds. The counter comes from
 * SecondaryRetryWhenFunction and is increased here. Every few errors, one is also forwarded to the
 * errorManager reached through the owner chain.
 */
package app.wallet;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class SecondaryRetryDelayFunction<T, R> implements i0.d.v.k {
    public final SecondaryRetryWhenFunction owner;
    public final AtomicLong retryCount;

    public SecondaryRetryDelayFunction(SecondaryRetryWhenFunction secondaryRetryWhenFunction, AtomicLong atomicLong) {
        this.owner = secondaryRetryWhenFunction;
        this.retryCount = atomicLong;
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        if (error == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        // Waits at least five seconds; every fifth failure is reported.
        long incrementAndGet = this.retryCount.incrementAndGet();
        // Counts 1 to 5 all give 5 seconds, count 6 gives 6 and count 9 gives 9, so after the
        // fifth error the delay grows linearly with no cap.
        long max = Math.max(5, incrementAndGet);
        if (incrementAndGet % 5 == 0) {
            // Depends on owner.owner.outer leading to a presenter that holds an errorManager.
            this.owner.owner.outer.errorManager.handleError(error, true);
        }
        return i0.d.h.f(max, TimeUnit.SECONDS);
    }
}
