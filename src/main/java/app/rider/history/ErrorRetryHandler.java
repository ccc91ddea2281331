/*
 * For each error from a failed trip-history request, posts it to the presenter's error manager and
 * returns i0.d.h.f(5, SECONDS) in its place.
 */
package app.rider.history;

import java.util.concurrent.TimeUnit;

public final class ErrorRetryHandler<T, R> implements i0.d.v.k {
    public final RetryOnErrorMapper presenter;

    public ErrorRetryHandler(RetryOnErrorMapper presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        presenter.presenter.errorManager.postError(error, true);
        return i0.d.h.f(5L, TimeUnit.SECONDS);
    }
}
