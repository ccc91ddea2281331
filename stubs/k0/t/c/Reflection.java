// Stand-in for kotlin.jvm.internal.Reflection under its restored name k0.t.c.Reflection: the members of k0.t.c.v, and
// factory = the same reflection factory.
package k0.t.c;

public class Reflection extends v {
    public static final Factory factory = v.a;
}
