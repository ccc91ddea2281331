// Shrunk name g0.j.a.m.d.l.f of App Center's TypedProperty (field a its name).
package g0.j.a.m.d.l;

public abstract class f {
    /** The name. */
    public String a;
}
