// Shrunk name g0.h.a.c.f.b of Play services' IObjectWrapper.
package g0.h.a.c.f;

import android.os.IInterface;

public interface b extends IInterface {
}
