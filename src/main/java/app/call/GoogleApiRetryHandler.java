/*
 * Chooses what follows an error from a single Google API client lookup in LocationTracker. A
 * ClientObservable.ClientException is logged and then answered with i0.d.h.f(5, SECONDS) chained
 * into CallRecordMapper, which receives this handler. Any other error goes to i0.d.h.a unchanged.
 */
package app.call;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.data.entity.LogEntry;
import app.location.ClientObservable;

public final class GoogleApiRetryHandler<T, R> implements i0.d.v.k {
    public final Context context;

    @Override
    public Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        i0.d.h _ret;
        if (it == null) {
            k0.t.c.i.a("error");
        }
        if (it instanceof ClientObservable.ClientException) {
            LogEntry.Companion.log$default(LogEntry.companion, "[LocationManager][observeLocationByGoogleApiClient] NullResultException", null, 2);

            _ret = i0.d.h.f(5L, TimeUnit.SECONDS).a(new CallRecordMapper(this), false, Integer.MAX_VALUE);
        } else {
            _ret = i0.d.h.a(it);
        }

        return _ret;
    }

    public GoogleApiRetryHandler(Context context) {
        this.context = context;
    }
}
