// Stand-in for kotlin.Lazy under its restored name k0.Lazy; hands on to a real kotlin.Lazy.
package k0;

public interface Lazy<T> extends d<T> {

    /** Wraps a real kotlin.Lazy so that it also answers to k0.d and k0.Lazy. */
    static <T> Lazy<T> of(final kotlin.Lazy<? extends T> real) {
        return new Lazy<T>() {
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
