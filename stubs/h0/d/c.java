// Stand-in for dagger.internal.DoubleCheck under its shrunk name h0.d.c: a(provider) = DoubleCheck.lazy, the result
// also an h0.Lazy (h0.a).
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
}
