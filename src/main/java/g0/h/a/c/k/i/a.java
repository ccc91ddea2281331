/*
 * Marker binder interface with no methods, implemented by the i proxy.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface a extends IInterface {
}
