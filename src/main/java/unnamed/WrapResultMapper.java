/*
 * Rx mapping functions that pair each Flag with a fixed boolean: PLAIN pairs it with true and
 * ALTERNATE with false.
 */
package unnamed;

import e.a.a.d.contracts.Flag;
import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

public final class WrapResultMapper<T, R> implements Function<T, R> {
    public static final WrapResultMapper PLAIN = new WrapResultMapper<>(0);
    public static final WrapResultMapper ALTERNATE = new WrapResultMapper<>(1);
    public final int mode;

    @Override
    public final Object apply(Object t) {
        switch (mode) {
            case 0: {
                Flag flag = (Flag) t;
                // Each call builds a new ValuePair around the same Flag instance. Modes other than
                // 0 and 1 throw NullPointerException.
                return new ValuePair<>(flag, true);
            }
            case 1: {
                Flag flag2 = (Flag) t;
                return new ValuePair<>(flag2, false);
            }
            default:
                throw null;
        }
    }

    public WrapResultMapper(int mode) {
        this.mode = mode;
    }
}
