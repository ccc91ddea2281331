package app.ontrip.ui;

import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;

/**
 * Reads the contact flag out of a (flag, re-check) pair; the re-check only makes it count again.
 */
public final class AllowContactMapper implements Function<Object, Boolean> {
    public static final AllowContactMapper INSTANCE = new AllowContactMapper();

    @Override
    public Boolean apply(Object pair) {
        return Boolean.TRUE.equals(((ValuePair) pair).first);
    }
}
