/*
 * Stores the b.c listener, which w reads when camera movement starts.
 */
package g0.h.a.c.k;

import maps.api.internal.w;

public final class m extends w {
    public final b.c a;

    public m(b.c listener) {
        this.a = listener;
    }
}
