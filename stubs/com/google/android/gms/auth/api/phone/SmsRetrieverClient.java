// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Play services are not served).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public abstract class SmsRetrieverClient {

    protected final Context context;

    protected SmsRetrieverClient(Context context) {
        this.context = context;
    }

    /** Starts listening (for 5 minutes on a device); a run or a test hands the SMS in with SmsRetriever.deliver. */
    public g0.h.a.c.q.h<Void> startSmsRetriever() {
        SmsRetriever.started = true;
        g0.h.a.c.q.h<Void> task = new g0.h.a.c.q.h<>();
        task.trySetResult(null);
        return task;
    }

    /** startSmsRetriever(). */
    public g0.h.a.c.q.h<Void> b() {
        return startSmsRetriever();
    }
}
