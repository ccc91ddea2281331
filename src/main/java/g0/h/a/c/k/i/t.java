/*
 * Marker binder interface with no methods, implemented by the camera-move stub u.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface t extends IInterface {
}
