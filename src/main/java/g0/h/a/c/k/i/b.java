/*
 * Marker binder interface with no methods, implemented by the p proxy.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface b extends IInterface {
}
