/*
 * Writes the outcome of an attach back into RouterUtil. When a result has isChanged set, its
 * router, routerId and routerName become RouterUtil's current ones, which AttachInfoMapper
 * compares against on the next attach. The result itself passes through unchanged either way.
 */
package app.trip.rx;

import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class AttachResultStore<T, R> implements Function<RouterUtil.AttachResult, RouterUtil.AttachResult> {
    public final RouterUtil routerUtil;

    public AttachResultStore(RouterUtil routerUtil) {
        this.routerUtil = routerUtil;
    }

    @Override
    public RouterUtil.AttachResult apply(RouterUtil.AttachResult attachResult) {
        if (attachResult != null) {
            if (attachResult.isChanged) {
                RouterUtil util = this.routerUtil;
                util.router = attachResult.router;
                util.routerId = attachResult.routerId;
                util.routerName = attachResult.routerName;
            }
            return attachResult;
        }
        Intrinsics.a("it");
        throw null;
    }
}
