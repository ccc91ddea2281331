// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name k0.t.c.j. The code writes `extends k0.t.c.j
// implements k0.t.b.a<X>`: a raw real Lambda would bring a raw kotlin.Function beside Function<X>, which Java refuses,
// so this keeps the Lambda's arity itself; the k0.t.b interface makes it a real kotlin function.
package k0.t.c;

import java.io.Serializable;

public abstract class j<R> implements Serializable {
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String name = getClass().getName();
        return "(" + (arity == 0 ? "" : "...") + ") -> " + name;
    }
}
