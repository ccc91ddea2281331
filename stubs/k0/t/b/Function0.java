// Stand-in for kotlin.jvm.functions.Function0 under its restored name k0.t.b.Function0 (the same as k0.t.b.a).
package k0.t.b;

public interface Function0<R> extends a<R> {
}
