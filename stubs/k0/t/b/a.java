// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name k0.t.b.a: a() = invoke().
package k0.t.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    default R a() {
        return invoke();
    }
}
