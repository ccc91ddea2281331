/*
 * Converts each incoming value into an i0.d.h result chosen by optional.b():
 * i0.d.h.a(optional.a()) when it returns true, otherwise i0.d.h.j(). The shared INSTANCE holds no
 * state.
 */
package e.a.a.a.a.a.a.withdraw;

import io.reactivex.functions.Function;

public final class HasValueMapper<T, R> implements Function {
    public static final HasValueMapper INSTANCE = new HasValueMapper<>();

    @Override
    public Object apply(Object obj) {
        g0.h.b.a.i optional = (g0.h.b.a.i) obj;
        if (optional != null) {
            return optional.b() ? i0.d.h.a(optional.a()) : i0.d.h.j();
        }
        k0.t.c.i.a("it");
        // Reached only for a null input; throw null raises a NullPointerException, so no result is
        // produced.
        throw null;
    }
}
