/*
 * Passes each RouterUtil.RouterEvent to the attach call of the router's view container and returns
 * whatever that call returns, so the chain continues with the attach result; null input throws.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class RouterEventAttacher<T, R> implements Function {
    public final RouterUtil router;

    @Override
    public Object apply(Object obj) {
        RouterUtil.RouterEvent it = (RouterUtil.RouterEvent) obj;
        if (it != null) {
            return this.router.viewContainer.attach(it);
        }
        Intrinsics.a("it");
        throw null;
    }

    public RouterEventAttacher(RouterUtil routerUtil) {
        this.router = routerUtil;
    }
}
