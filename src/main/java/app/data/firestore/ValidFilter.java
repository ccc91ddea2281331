/*
 * Passes only items whose b() returns true, through one shared instance; a null item never returns
 * normally.
 */
package app.data.firestore;

public final class ValidFilter<T> implements i0.d.v.l {
    public static final ValidFilter INSTANCE = new ValidFilter<>();

    @Override
    public final boolean test(Object obj) {
        g0.h.b.a.i optional = (g0.h.b.a.i) obj;
        if (optional != null) {
            return optional.b();
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
