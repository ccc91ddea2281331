/*
 * Maps a Boolean to a stream step: true builds a new g0.h.a.c.i.b.i client from the held Context,
 * wraps a SmsRetrieverStarter in a UnitMapper and chains a StatusMapper through e; false returns
 * i0.d.h.j().
 */
package app.call;

import android.content.Context;
import app.trip.rx.UnitMapper;

public final class SmsStarterMapper<T, R> implements i0.d.v.k {
    public final UserManager userManager;
    public final Context context;

    public SmsStarterMapper(UserManager userManager, Context context) {
        this.userManager = userManager;
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        i0.d.h hVar;
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        if (bool) {
            Context context = this.context;
            g0.h.a.c.i.b.i client = new g0.h.a.c.i.b.i(context);
            // The StatusMapper receives this mapper so it can reach userManager for awaitSmsCode.
            hVar = new UnitMapper<>(new SmsRetrieverStarter(client)).e(new StatusMapper(this));
        } else {
            hVar = i0.d.h.j();
        }
        return hVar;
    }
}
