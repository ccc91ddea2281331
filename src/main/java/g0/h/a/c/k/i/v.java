/*
 * Marker binder interface with no methods, implemented by the move-started stub w.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface v extends IInterface {
}
