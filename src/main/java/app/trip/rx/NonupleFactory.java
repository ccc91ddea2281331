/*
 * Stateless nine-argument combiner, shared as INSTANCE, that packs its arguments, in the same
 * order, into a new Tuple9.
 */
package app.trip.rx;

public final class NonupleFactory<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> implements i0.d.v.j {
    public static final NonupleFactory INSTANCE = new NonupleFactory();

    public Object a(final Object v1, final Object v2, final Object v3,
                    final Object v4, final Object v5, final Object v6,
                    final Object v7, final Object v8, final Object v9) {
        return new Tuple9(v1, v2, v3, v4, v5, v6, v7, v8, v9);
    }
}
