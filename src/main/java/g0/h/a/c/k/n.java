/*
 * Stores the b.b_2 listener, which u reads on each camera move.
 */
package g0.h.a.c.k;

import maps.api.internal.u;

public final class n extends u {
    public final b.b_2 a;

    public n(b.b_2 listener) {
        this.a = listener;
    }
}
