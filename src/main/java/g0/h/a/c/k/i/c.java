/*
 * Marker binder interface with no methods, implemented by the q proxy.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface c extends IInterface {
}
