// Shrunk name g0.h.a.c.e.n.j of com.google.android.gms.common.api.ResolvableApiException.
package g0.h.a.c.e.n;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class j extends ResolvableApiException {
    public j(Status status) {
        super(status);
    }
}
