// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name k0.t.b.b: a(p1) is invoke(p1).
package k0.t.b;

public interface b<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
