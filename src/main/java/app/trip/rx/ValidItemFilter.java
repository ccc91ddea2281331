/*
 * Stateless predicate that keeps only g0.h.b.a.i items whose b() returns true; a null item ends in
 * an exception.
 */
package app.trip.rx;

public final class ValidItemFilter<T> implements i0.d.v.l {
    public static final ValidItemFilter instance = new ValidItemFilter<>();

    @Override
    public boolean test(Object o) {
        g0.h.b.a.i optional = (g0.h.b.a.i) o;
        if(optional == null) { k0.t.c.i.a("it"); throw null; }
        return optional.b();
    }
}
