/*
 * Combines a RouterUtil.GetViewData with a second value into a RouterUtil.Info. The parent comes
 * from the captured RouterUtil, the view and router from the first argument, and a View and a
 * location from fields of the second argument. The last part is a value derived from the
 * AttachInfo's query parameters. If either argument is null, it ends in an exception.
 */
package app.trip.rx;

import android.view.View;
import io.reactivex.functions.BiFunction;
import k0.g;
import k0.t.c.Intrinsics;

public final class CombineResultsFunction<T1, T2, R> implements BiFunction {
    public final RouterUtil service;
    public final RouterUtil.AttachInfo stateFactory;

    @Override
    public final Object apply(Object location, Object p2) {
        RouterUtil.GetViewData p1 = (RouterUtil.GetViewData) location;
        g p22 = (g) p2;
        if (p1 != null) {
            if (p22 != null) {
                return new RouterUtil.Info(this.service.parent, p1.getView(), p1.getRouter(), (View) p22.c, (g0.m.b.c.o) p22.b, g0.m.b.c.t.a.h.a(this.stateFactory.getQueryParameters()));
            }
            Intrinsics.a("p2");
            throw null;
        }
        Intrinsics.a("p1");
        throw null;
    }

    public CombineResultsFunction(RouterUtil routerUtil, RouterUtil.AttachInfo attachInfo) {
        this.service = routerUtil;
        this.stateFactory = attachInfo;
    }
}
