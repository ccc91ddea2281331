/*
 * Predicate singleton that passes a g0.h.b.a.i value exactly when its b() returns true; any other
 * type fails with ClassCastException.
 */
package app.trip.rx;

/**
 * 過濾出有效結果
 */
public final class ValidResultFilter<T> implements i0.d.v.l {
    public static final ValidResultFilter INSTANCE = new ValidResultFilter();

    @Override
    public boolean test(final Object t) {
        if (t == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        return ((g0.h.b.a.i) t).b();
    }
}
