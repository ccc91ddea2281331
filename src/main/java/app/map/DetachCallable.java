/*
 * Hands the event's current router to its parent's b, then the next router to the parent's a,
 * skipping either when null, and returns Unit so AnimContainer.attach can start its chain from it.
 */
package app.map;

import app.trip.rx.RouterUtil;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DetachCallable implements Callable {

  public final RouterUtil.RouterEvent event;

  @Override
  public Object call() {
    g0.m.b.c.o routerProvider = ((RouterUtil.Info) event).getCurrentRouter();
    if (routerProvider != null) {
      ((RouterUtil.Info) event).parent.b(routerProvider);
    }
    RouterUtil.Info routeInfo = (RouterUtil.Info) event;
    g0.m.b.c.o nextRouter = routeInfo.nextRouter;
    if (nextRouter != null) {
      routeInfo.parent.a(nextRouter);
    }
    return Unit.INSTANCE;
  }

  public DetachCallable(RouterUtil.RouterEvent routerEvent) {
    this.event = routerEvent;
  }
}
