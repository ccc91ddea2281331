/*
 * Marker binder interface implemented by the map-ready stub h in this package.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface g extends IInterface {
}
