// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.c.f): the base of the argument/scope holders that
// feature modules subclass to mark their own scope; it carries no state.
package g0.m.b.c;

public abstract class f {
    protected f() {
    }
}
