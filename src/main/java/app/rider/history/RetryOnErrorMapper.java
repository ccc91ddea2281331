/*
 * Wraps each error stream of a trip-history request with an ErrorRetryHandler, passing false and
 * Integer.MAX_VALUE to a.
 */
package app.rider.history;

public final class RetryOnErrorMapper<T, R> implements i0.d.v.k {
    public final TripHistoryPresenter2 presenter;

    public RetryOnErrorMapper(TripHistoryPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        i0.d.h errors = (i0.d.h) o;
        return errors.a(new ErrorRetryHandler(this), false, Integer.MAX_VALUE);
    }
}
