// Stand-in for kotlin.Lazy under its shrunk name k0.d; it is also a k0.Lazy (values cross between the two names).
package k0;

public interface d<T> extends Lazy<T> {

    /** Wraps a real kotlin.Lazy so that it also answers to k0.d and k0.Lazy. */
    static <T> d<T> of(final kotlin.Lazy<? extends T> real) {
        return new d<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
