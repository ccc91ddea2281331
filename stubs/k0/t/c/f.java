// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name k0.t.c.f (the real class is final
// and never instantiated: callers pass null).
package k0.t.c;

public final class f {
    private f() {
    }
}
