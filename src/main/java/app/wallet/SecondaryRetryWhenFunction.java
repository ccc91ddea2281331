/*
 * Hands the e method of the i0.d.h passed to apply a new SecondaryRetryDelayFunction with its own
 * zero-based counter, so every object passed in counts from one again.
 */
package app.wallet;

import java.util.concurrent.atomic.AtomicLong;

public final class SecondaryRetryWhenFunction<T, R> implements i0.d.v.k {
    public final MyWalletPresenter.RetryingRequest owner;

    public SecondaryRetryWhenFunction(MyWalletPresenter.RetryingRequest request) {
        this.owner = request;
    }

    @Override
    public Object apply(Object obj) {
        i0.d.h errors = (i0.d.h) obj;
        // Null input is routed to k0.t.c.i.a and throw null rather than wrapped.
        if (errors != null) {
            return errors.e(new SecondaryRetryDelayFunction(this, new AtomicLong(0)));
        }
        k0.t.c.i.a("errors");
        throw null;
    }
}
