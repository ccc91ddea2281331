/*
 * Stateless combiner shared as INSTANCE whose a builds a fresh Quadruple on every call, keeping
 * the arguments in the order given.
 */
package app.trip.rx;

/**
 * Combines four values into a {@link Quadruple}.
 */
public final class QuadrupleFactory<T1, T2, T3, T4, R> implements i0.d.v.g {
    public static final QuadrupleFactory INSTANCE = new QuadrupleFactory();

    @Override
    public Object a(final Object t1,
                    final Object t2,
                    final Object t3,
                    final Object t4) {
        return new Quadruple(t1, t2, t3, t4);
    }
}
