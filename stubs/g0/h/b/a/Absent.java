// Stand-in for com.google.common.base.Absent under its restored renamed name (g0.h.b.a.Absent): b is the instance.
package g0.h.b.a;

public final class Absent {
    /** INSTANCE */
    public static final a b = a.b;

    public static final a INSTANCE = a.b;

    private Absent() {
    }
}
