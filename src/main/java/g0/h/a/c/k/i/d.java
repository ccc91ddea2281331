/*
 * Marker binder interface with no methods, implemented by the j proxy.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface d extends IInterface {
}
