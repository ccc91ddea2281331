// Stand-in for kotlin.jvm.functions.Function1 under its restored name k0.t.b.Function1 (a k0.t.b.b whose
// implementations write invoke).
package k0.t.b;

public interface Function1<P1, R> extends b<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R a(P1 p1) {
        return invoke(p1);
    }
}
