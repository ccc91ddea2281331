// Stand-in for the shrunk app's merged static class g0.h.d.m.f0.a.a1 (rxbinding3, AutoDispose, dagger
// Preconditions, navigator helpers): each overload hands on to the real function.
package g0.h.d.m.f0.a;

public final class a1 {
    private a1() {
    }
}
