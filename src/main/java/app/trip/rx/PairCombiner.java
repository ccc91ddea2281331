package app.trip.rx;

/**
 * Shared combiner that pairs its two inputs in order as ValuePair(first, second).
 */
public final class PairCombiner<T1, T2, R> implements i0.d.v.b {

    public static final PairCombiner instance = new PairCombiner<>();
    public static final PairCombiner INSTANCE = instance;

    /** The shared combiner typed for Kotlin callers: (a, b) becomes ValuePair(a, b). */
    @SuppressWarnings("unchecked")
    public static <A, B> io.reactivex.functions.BiFunction<A, B, ValuePair<A, B>> create() {
        return (io.reactivex.functions.BiFunction<A, B, ValuePair<A, B>>) (Object) instance;
    }

    /** The same as create(). */
    public static <A, B> io.reactivex.functions.BiFunction<A, B, ValuePair<A, B>> instance() {
        return create();
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return new ValuePair<>(obj, obj2);
    }
}
