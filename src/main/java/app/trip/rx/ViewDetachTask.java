/*
 * Callable run at the start of ScreenTransitioner.attach that updates the parent router before any
 * views move. The current router, if any, is passed to parent.b, and the next router, if any, to
 * parent.a, before Unit is returned. The two checks are independent, so an event that has only one
 * router still handles it.
 */
package app.trip.rx;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ViewDetachTask implements Callable<Unit> {
    public final RouterUtil.RouterEvent info;

    @Override
    public Unit call() {
        g0.m.b.c.o currentRouter = ((RouterUtil.Info) this.info).getCurrentRouter();
        if (currentRouter != null) {
            ((RouterUtil.Info) this.info).parent.b(currentRouter);
        }
        g0.m.b.c.o nextRouter = ((RouterUtil.Info) this.info).nextRouter;
        if (nextRouter != null) {
            ((RouterUtil.Info) this.info).parent.a(nextRouter);
        }
        return Unit.INSTANCE;
    }

    public ViewDetachTask(RouterUtil.RouterEvent routerEvent) {
        this.info = routerEvent;
    }
}
