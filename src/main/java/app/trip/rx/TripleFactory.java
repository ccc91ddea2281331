package app.trip.rx;

/**
 * Combines three values into a {@link Triple}.
 */
public final class TripleFactory<T1, T2, T3, R> implements i0.d.v.f {
    public static final TripleFactory INSTANCE = new TripleFactory();

    /** The shared factory typed for Kotlin callers: (a, b, c) becomes Triple(a, b, c). */
    @SuppressWarnings("unchecked")
    public static <A, B, C> io.reactivex.functions.Function3<A, B, C, Triple<A, B, C>> instance() {
        return (io.reactivex.functions.Function3<A, B, C, Triple<A, B, C>>) (Object) INSTANCE;
    }

    /**
     * Arguments keep their order and are not checked, so nulls pass through.
     */
    @Override
    public Object a(final Object t1,
                    final Object t2,
                    final Object t3) {
        return new Triple(t1, t2, t3);
    }
}
