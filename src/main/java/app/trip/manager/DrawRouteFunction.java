/*
 * Maps each Unit to a call that sends the value returned for "MAIN" to the map route, then returns
 * Unit.
 */
package app.trip.manager;

import android.net.Uri;
import app.root.routes.Routes;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class DrawRouteFunction<T, R> implements Function {
    public final TripManagerImpl owner;

    public DrawRouteFunction(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public Object apply(Object obj) {
        Unit unit = (Unit) obj;
        if (unit != null) {
            g0.m.b.c.t.g pathHistory = this.owner.navigation.b("MAIN");
            Integer indexOf = pathHistory.a(Routes.instance.getPromoListWithoutMap());
            Uri uri;
            int count;
            int mask;
            // If the promo-list route has a non-negative index, count is the value b() returns
            // minus that index (for example 7 - 3 = 4) and mask is 2. Otherwise count is 0 and
            // mask is 6.
            if (indexOf != null && indexOf.intValue() >= 0) {
                uri = Routes.instance.getMap();
                count = pathHistory.b() - indexOf.intValue();
                mask = 2;
            } else {
                uri = Routes.instance.getMap();
                count = 0;
                mask = 6;
            }
            g0.h.d.m.f0.a.a1.a(pathHistory, uri, null, count, mask, null);
            return Unit.INSTANCE;
        }
        // A null value throws an NPE naming "it", so the throw null after it is never reached.
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
