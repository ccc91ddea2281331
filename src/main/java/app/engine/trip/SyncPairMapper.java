/*
 * Stateless function that drops the tick from a (state, tick) pair and returns only the Boolean
 * state, which may be null.
 */
package app.engine.trip;

import app.trip.rx.ValuePair;

/**
 * The state of a (state, tick) pair.
 */
public final class SyncPairMapper implements io.reactivex.functions.Function<ValuePair<Boolean, Long>, Boolean> {

    public static final SyncPairMapper INSTANCE = new SyncPairMapper();

    private SyncPairMapper() {
    }

    @Override
    public Boolean apply(ValuePair<Boolean, Long> value) {
        return value.first;
    }
}
