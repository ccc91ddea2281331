// Shrunk name g0.h.a.c.b.a.d.b of com.google.android.gms.auth.api.phone.SmsRetrieverClient.
package g0.h.a.c.b.a.d;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public abstract class b extends SmsRetrieverClient {
    protected b(Context context) {
        super(context);
    }
}
