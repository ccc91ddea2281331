// Stand-in for dagger.internal.DoubleCheck under its restored name h0.d.DoubleCheck: the shrunk members of h0.d.c plus
// lazy and provider, handed on to the real DoubleCheck.
package h0.d;

import javax.inject.Provider;

public class DoubleCheck extends c {
    private DoubleCheck() {
    }

    public static <T> h0.Lazy<T> lazy(Provider<T> provider) {
        return c.a(provider);
    }

    public static <T> j0.a.a<T> provider(Provider<T> provider) {
        return c.b(provider);
    }
}
