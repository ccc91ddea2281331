// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its restored name (the real class is final and
// never instantiated: callers pass null).
package k0.t.c;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
