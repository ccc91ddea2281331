/*
 * Wraps the i0.d.h passed to apply by calling its e method with a new RetryDelayFunction that
 * holds a fresh zero counter, so the count restarts for each object passed in.
 */
package app.wallet;

import java.util.concurrent.atomic.AtomicLong;

public final class RetryWhenFunction<T, R> implements i0.d.v.k {
    public final MyWalletPresenter.RetryingRequest owner;

    public RetryWhenFunction(MyWalletPresenter.RetryingRequest request) {
        this.owner = request;
    }

    @Override
    public Object apply(Object obj) {
        i0.d.h errors = (i0.d.h) obj;
        // A null argument goes to k0.t.c.i.a and throw null instead of being wrapped.
        if (errors != null) {
            return errors.e(new RetryDelayFunction(this, new AtomicLong(0)));
        }
        k0.t.c.i.a("errors");
        throw null;
    }
}
