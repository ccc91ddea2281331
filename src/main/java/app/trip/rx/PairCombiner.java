package app.trip.rx;

/**
 * Shared combiner that pairs its two inputs in order as ValuePair(first, second).
 */
public final class PairCombiner<T1, T2, R> implements i0.d.v.b {

    public static final PairCombiner instance = new PairCombiner<>();
    public static final PairCombiner INSTANCE = instance;

    @Override
    public Object a(Object obj, Object obj2) {
        return new ValuePair<>(obj, obj2);
    }
}
