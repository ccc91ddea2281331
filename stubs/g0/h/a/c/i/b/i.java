// Shrunk name g0.h.a.c.i.b.i of Play services' SmsRetrieverClient implementation.
package g0.h.a.c.i.b;

import android.content.Context;

public class i extends g0.h.a.c.b.a.d.b {
    public i(Context context) {
        super(context);
    }
}
