// Shrunk name g0.h.a.c.i.n.i of the maps IMarkerDelegate interface.
package g0.h.a.c.i.n;

import android.os.IInterface;

public interface i extends IInterface {
}
