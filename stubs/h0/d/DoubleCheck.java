// Stand-in for dagger.internal.DoubleCheck under its restored name h0.d.DoubleCheck: the shrunk a of h0.d.c, and lazy,
// handed on to the real DoubleCheck.
package h0.d;

import javax.inject.Provider;

public class DoubleCheck extends c {
    private DoubleCheck() {
    }

    public static <T> h0.Lazy<T> lazy(Provider<T> provider) {
        return c.a(provider);
    }
}
