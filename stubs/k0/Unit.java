// Stand-in for kotlin.Unit under its restored name k0.Unit: the same single value as k0.n.
package k0;

public final class Unit extends n {
    public static final Unit INSTANCE = n.a;

    Unit() {
    }
}
