package app.trip.rx;

/**
 * Combines three values into a {@link Triple}.
 */
public final class TripleFactory<T1, T2, T3, R> implements i0.d.v.f {
    public static final TripleFactory INSTANCE = new TripleFactory();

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
