// Stand-in for dagger.internal.DoubleCheck under its shrunk name h0.d.c: a(provider) = DoubleCheck.lazy, the result
// also an h0.Lazy; b(provider) = DoubleCheck.provider, the result also a j0.a.a.
package h0.d;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public class c {
    protected c() {
    }

    /** DoubleCheck.lazy(provider). */
    public static <T> h0.Lazy<T> a(Provider<T> provider) {
        return h0.Lazy.of(DoubleCheck.lazy(provider));
    }

    /** DoubleCheck.provider(provider). */
    public static <T> j0.a.a<T> b(Provider<T> provider) {
        return j0.a.a.of(DoubleCheck.provider(provider));
    }
}
