// Stand-in for dagger.Lazy under its restored name h0.Lazy (the same as h0.a); of() wraps a real dagger.Lazy.
package h0;

public interface Lazy<T> extends a<T> {

    static <T> Lazy<T> of(final dagger.Lazy<? extends T> real) {
        if (real instanceof Lazy) {
            @SuppressWarnings("unchecked")
            Lazy<T> same = (Lazy<T>) real;
            return same;
        }
        return real::get;
    }
}
