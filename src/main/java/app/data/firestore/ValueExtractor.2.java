/*
 * Hands the value of each Cached, which may be null, to g0.h.b.a.i.a and returns that result,
 * dropping the fromCache flag.
 */
package app.data.firestore;

public final class ValueExtractor<T, R> implements i0.d.v.k<T, R> {
    public static final ValueExtractor INSTANCE = new ValueExtractor<>();

    @Override
    public final Object apply(Object obj) {
        MasterDataRepository.Cached cached = (MasterDataRepository.Cached) obj;
        if (cached != null) {
            return g0.h.b.a.i.a(cached.value);
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
