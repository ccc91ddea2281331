// Shrunk name g0.j.a.m.d.l.e_2 of App Center's StringTypedProperty (field b its value).
package g0.j.a.m.d.l;

public class e_2 extends f {
    /** The value. */
    public String b;

    public e_2() {
    }
}
