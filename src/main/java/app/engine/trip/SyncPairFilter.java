/*
 * Stateless predicate: a (state, tick) pair passes when its Boolean state is non-null, whatever
 * its tick value is.
 */
package app.engine.trip;

import app.trip.rx.ValuePair;

/**
 * Passes (state, tick) pairs whose state is known.
 */
public final class SyncPairFilter implements io.reactivex.functions.Predicate<ValuePair<Boolean, Long>> {

    public static final SyncPairFilter INSTANCE = new SyncPairFilter();

    private SyncPairFilter() {
    }

    @Override
    public boolean test(ValuePair<Boolean, Long> value) {
        return value.first != null;
    }
}
