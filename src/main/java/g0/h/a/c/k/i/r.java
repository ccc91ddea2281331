package g0.h.a.c.k.i;

import android.os.IInterface;

public interface r extends IInterface {
}
