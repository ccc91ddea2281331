/*
 * Stores the b.a listener, which s reads when the camera goes idle.
 */
package g0.h.a.c.k;

import maps.api.internal.s;

public final class o extends s {
    public final b.a a;

    public o(b.a listener) {
        this.a = listener;
    }
}
