package app.trip.rx;

/**
 * Stateless six-argument combiner, shared as INSTANCE, that packs its arguments, in order, into an
 * ExtendedPair.
 */
public final class SextupleFactory<T1, T2, T3, T4, T5, T6, R> implements i0.d.v.i {
    public static final SextupleFactory INSTANCE = new SextupleFactory();

    public Object a(final Object v1, final Object v2, final Object v3,
                    final Object v4, final Object v5, final Object v6) {
        return new ExtendedPair(v1, v2, v3, v4, v5, v6);
    }
}
