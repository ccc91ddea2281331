/*
 * For each progress fraction, publishes the remaining seconds to the countdown subject. It passes
 * the value on only once the fraction reaches zero or less.
 */
package app.trip.manager;

import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

public final class CountDownTickFilter<T> implements Predicate {
    public final long timeout;
    public final TripManagerImpl tripManager;

    public CountDownTickFilter(TripManagerImpl tripManagerImpl, long j) {
        this.tripManager = tripManagerImpl;
        this.timeout = j;
    }

    @Override
    public boolean test(Object o) {
        Float f = (Float) o;
        if (f == null) {
            Intrinsics.a("it");
            throw null;
        }
        // The fraction is multiplied by the timeout in seconds and truncated. With a timeout of
        // 600, 0.5 publishes 300 and the value is dropped; 0.0 publishes 0 and passes.
        TripManagerImpl.access$getMomoCountDownSubject$p(this.tripManager).onNext(Integer.valueOf((int) (f.floatValue() * ((float) this.timeout))));
        return Float.compare(f, 0) <= 0;
    }
}
