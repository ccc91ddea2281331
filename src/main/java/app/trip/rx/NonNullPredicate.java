/*
 * Lets through only ValuePair values whose second element is non-null. The first element is not
 * checked.
 */
package app.trip.rx;

import io.reactivex.functions.Predicate;

public final class NonNullPredicate<T> implements Predicate {
    public static final NonNullPredicate instance = new NonNullPredicate<>();

    @Override
    public boolean test(Object o) {
        ValuePair pair = (ValuePair) o;
        return pair.second != null;
    }
}
