package app.wallet;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Retries the credit (and, as CashHistoryHandler, the cash) history preview after its errors: the n-th failure waits max(5, n)
 * seconds before the request runs again.
 */
public class CreditHistoryHandler<T, R> implements i0.d.v.k<T, R> {
    /** The load that asked for the retries. */
    public final Object owner;

    public CreditHistoryHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public R apply(T t) {
        i0.d.h errors = (i0.d.h) t;
        if (errors == null) {
            k0.t.c.i.a("errors");
            throw null;
        }
        // A new counter for each error stream, so each subscription counts from zero.
        final AtomicLong retryCount = new AtomicLong(0);
        return (R) errors.e(new i0.d.v.k<Object, Object>() {
            @Override
            public Object apply(Object error) {
                return i0.d.h.f(Math.max(5, retryCount.incrementAndGet()), TimeUnit.SECONDS);
            }
        });
    }
}
