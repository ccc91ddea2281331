// Stand-in for kotlin.jvm.functions.Function2 under its restored name k0.t.b.Function2 (the same as k0.t.b.c).
package k0.t.b;

public interface Function2<P1, P2, R> extends c<P1, P2, R> {
}
