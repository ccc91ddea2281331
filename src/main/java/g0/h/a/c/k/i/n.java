/*
 * Marker binder interface with no methods, implemented by the o creator proxy.
 */
package g0.h.a.c.k.i;

import android.os.IInterface;

public interface n extends IInterface {
}
