/*
 * Marker binder interface with no methods, implemented by the k proxy.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface e_2 extends IInterface {
}
