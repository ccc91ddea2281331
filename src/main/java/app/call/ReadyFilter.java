package app.call;

import app.trip.rx.ValuePair;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Ref;

/**
 * The latch lives in a shared BooleanRef, so every filter built on the same ref sees it once set.
 */
public final class ReadyFilter<T> implements Predicate {
    public final Ref.BooleanRef $first;

    @Override
    public boolean test(Object o) {
        // second must be a non-null Boolean; null throws NullPointerException when unboxed.
        ValuePair valuePair = (ValuePair) o;
        boolean result = false;
        // Passes everything until a pair with a true second value was seen, then only such pairs.
        if (!this.$first.element || (Boolean) valuePair.second) {
            result = true;
        }
        if ((Boolean) valuePair.second) {
            this.$first.element = true;
        }
        return result;
    }

    public ReadyFilter(Ref.BooleanRef booleanRef) {
        this.$first = booleanRef;
    }
}
