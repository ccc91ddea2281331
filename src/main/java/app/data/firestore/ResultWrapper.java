/*
 * Wraps the result of c() on each incoming value in a Cached marked as not from cache, the kind
 * FirstEmissionFilter always lets through; a null input never returns normally.
 */
package app.data.firestore;

public final class ResultWrapper<T, R> implements i0.d.v.k<T, R> {
    public static final ResultWrapper INSTANCE = new ResultWrapper<>();

    @Override
    public final Object apply(Object obj) {
        g0.h.b.a.i optional = (g0.h.b.a.i) obj;
        if (optional != null) {
            return new MasterDataRepository.Cached<>(optional.c(), false);
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
