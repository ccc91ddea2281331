/*
 * Concrete map-ready stub that stores the callback d, which h reads on dispatch.
 */
package g0.h.a.c.k;

public final class l extends g0.h.a.c.k.i.h {
    public final d a;

    public l(d callback) {
        this.a = callback;
    }
}
