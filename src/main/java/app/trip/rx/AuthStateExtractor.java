/*
 * Mapper singleton that takes a ValuePair and returns its first element cast to
 * RouterUtil.AttachInfo, dropping the second element.
 */
package app.trip.rx;

/**
 * extract attach info value
 */
public final class AuthStateExtractor<T, R> implements i0.d.v.k<T, R> {
    public static final AuthStateExtractor INSTANCE = new AuthStateExtractor();

    @Override
    public Object apply(final Object o) {
        final ValuePair it = (ValuePair) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        return (RouterUtil.AttachInfo) it.first;
    }
}
