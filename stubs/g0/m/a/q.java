// Stand-in for an AutoDispose subscribe proxy under its renamed name (g0.m.a.q): a() is subscribe().
package g0.m.a;

public interface q {
    /** subscribe */
    i0.d.t.b a();
}
