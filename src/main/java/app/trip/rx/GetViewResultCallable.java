// Own class missing from the first commit: AttachInfoMapper's view lookup for a current router that does not
// build its view later (not a view-emitting router): the router with the view it holds now (none: null).
package app.trip.rx;

import java.util.concurrent.Callable;

public final class GetViewResultCallable implements Callable<RouterUtil.GetViewData> {
    public final g0.m.b.c.o router;

    public GetViewResultCallable(g0.m.b.c.o router) {
        this.router = router;
    }

    @Override
    public RouterUtil.GetViewData call() {
        return new RouterUtil.GetViewData(g0.m.b.c.o.viewOf(this.router), this.router);
    }
}
