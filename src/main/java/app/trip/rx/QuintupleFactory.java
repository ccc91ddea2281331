/*
 * Stateless combiner shared as INSTANCE whose a builds a fresh Quintuple on every call, keeping
 * the arguments in the order given.
 */
package app.trip.rx;

/**
 * Combines five values into a {@link Quintuple}.
 */
public final class QuintupleFactory<T1, T2, T3, T4, T5, R> implements i0.d.v.h {
    public static final QuintupleFactory INSTANCE = new QuintupleFactory();

    @Override
    public Object a(final Object t1, final Object t2, final Object t3,
                    final Object t4, final Object t5) {
        return new Quintuple(t1, t2, t3, t4, t5);
    }
}
