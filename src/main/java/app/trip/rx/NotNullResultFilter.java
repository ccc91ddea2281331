/*
 * Predicate singleton that passes a ValuePair only when its second element is non-null; the first
 * element is never checked.
 */
package app.trip.rx;

/**
 * 測試結果不為 null
 */
public final class NotNullResultFilter<T> implements i0.d.v.l {
    public static final NotNullResultFilter INSTANCE = new NotNullResultFilter();

    @Override
    public boolean test(final Object o) {
        final ValuePair it = (ValuePair) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        return it.second != null;
    }
}
